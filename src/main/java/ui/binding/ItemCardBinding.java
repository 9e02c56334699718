/*
 * Immutable holder for the views of three layouts, each filled by its own constructor, which sets
 * kind to 1, 2 or 0. Fields whose widget class changes between layouts are typed View or Object,
 * so any class fits. Fields whose values share a class keep a concrete type, as do fields whose
 * values share a superclass, such as titleView. No method here reads kind; callers need it to know
 * which classes the loosely typed fields hold before casting them.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.view.WebViewPlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import notice.NoticeHolder;
import holder.ContentHolder;
import actions.ActionHandler;
import toolbar.ToolbarHolder;

/**
 * Binding shared by three layouts; `kind` tells which constructor filled it.
 */
public final class ItemCardBinding {

    public final int kind;

    public final LinearLayout containerRow;
    /**
     * leftBinding is an EditText for kind 1, a RecyclerView for kind 2 and a MultiLayoutBinding
     * for kind 0, so a cast is only sound after checking kind.
     */
    public final Object leftBinding;
    public final Object rightBinding;
    /**
     * overlayView is a LoginButton for kind 1, a RecyclerView for kind 2 and a CircleImageView for
     * kind 0.
     */
    public final View overlayView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final Object avatarBinding;
    public final RelativeLayout rootLayout;
    public final View actionRowA;
    public final View actionRowB;
    public final View footerRow;
    public final TextView captionView;
    public final Object stateBinding;
    public final Object menuBinding;
    public final Object ratingBinding;
    public final Object dateText;
    public final Object timeText;
    public final Object sliderBinding;
    public final TextView footerText;
    public final Object extraText;
    /**
     * titleView is a Button for kinds 1 and 0, which fits the TextView type because Button extends
     * TextView. For kind 2 it is a plain TextView.
     */
    public final TextView titleView;
    public final Object playerBinding;
    /**
     * webPlayerView is a LinearLayout for kind 1, a TextView for kind 2 and a WebViewPlayerView
     * for kind 0.
     */
    public final View webPlayerView;

    /**
     * Kind 1 constructor, the only one whose first parameter is a RelativeLayout, so the compiler
     * picks it by that argument. It has five EditText, six TextView and four LinearLayout
     * parameters scattered through the list. Swapping two of the same class still compiles and
     * silently stores the views in the wrong fields.
     */
    public ItemCardBinding(RelativeLayout rootLayout, Button titleView, TextView subtitleView,
                           EditText leftBinding, LinearLayout containerRow, EditText rightBinding,
                           LoginButton overlayView, LinearLayout avatarBinding, ImageView iconView,
                           TextView captionView, EditText actionRowA, EditText actionRowB,
                           TextView footerText, TextInputEditText footerRow, ProgressBar sliderBinding,
                           LinearLayout stateBinding, Spinner menuBinding, CheckBox ratingBinding,
                           TextView dateText, TextView timeText, TextView extraText,
                           EditText playerBinding, LinearLayout webPlayerView) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftBinding = leftBinding;
        this.containerRow = containerRow;
        this.rightBinding = rightBinding;
        this.overlayView = overlayView;
        this.avatarBinding = avatarBinding;
        this.iconView = iconView;
        this.captionView = captionView;
        this.actionRowA = actionRowA;
        this.actionRowB = actionRowB;
        this.footerText = footerText;
        this.footerRow = footerRow;
        this.sliderBinding = sliderBinding;
        this.stateBinding = stateBinding;
        this.menuBinding = menuBinding;
        this.ratingBinding = ratingBinding;
        this.dateText = dateText;
        this.timeText = timeText;
        this.extraText = extraText;
        this.playerBinding = playerBinding;
        this.webPlayerView = webPlayerView;
    }

    /**
     * Kind 2 constructor. Its first parameter is a LinearLayout and its second a RecyclerView,
     * which sets it apart from the kind 0 overload, whose second is a MultiLayoutBinding.
     * rightBinding and timeText both take a BannerHolder, and leftBinding, overlayView and
     * footerRow all take a RecyclerView, so only their position keeps them apart.
     */
    public ItemCardBinding(LinearLayout containerRow, RecyclerView leftBinding, BannerHolder rightBinding,
                           RecyclerView overlayView, TextView subtitleView, ImageView iconView,
                           ToolbarHolder avatarBinding, RelativeLayout rootLayout, CardView actionRowA,
                           NestedScrollView actionRowB, RecyclerView footerRow, TextView captionView,
                           NoticeHolder stateBinding, SliderView menuBinding, LinearLayout ratingBinding,
                           CategoryHolder dateText, BannerHolder timeText, FooterHolder sliderBinding,
                           TextView footerText, LinearLayout extraText, TextView titleView,
                           ContentHolder playerBinding, TextView webPlayerView) {
        this.kind = 2;
        this.containerRow = containerRow;
        this.leftBinding = leftBinding;
        this.rightBinding = rightBinding;
        this.overlayView = overlayView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.avatarBinding = avatarBinding;
        this.rootLayout = rootLayout;
        this.actionRowA = actionRowA;
        this.actionRowB = actionRowB;
        this.footerRow = footerRow;
        this.captionView = captionView;
        this.stateBinding = stateBinding;
        this.menuBinding = menuBinding;
        this.ratingBinding = ratingBinding;
        this.dateText = dateText;
        this.timeText = timeText;
        this.sliderBinding = sliderBinding;
        this.footerText = footerText;
        this.extraText = extraText;
        this.titleView = titleView;
        this.playerBinding = playerBinding;
        this.webPlayerView = webPlayerView;
    }

    /**
     * Kind 0 constructor. leftBinding and menuBinding both take a MultiLayoutBinding, and
     * avatarBinding and actionRowA both take an ImageButton. Here extraText receives a
     * ContentHolder and playerBinding an ActionHandler, classes that no other kind stores in those
     * fields.
     */
    public ItemCardBinding(LinearLayout containerRow, MultiLayoutBinding leftBinding, ButtonHolder rightBinding,
                           CircleImageView overlayView, TextView subtitleView, ImageButton avatarBinding,
                           ImageButton actionRowA, RelativeLayout rootLayout, ImageView iconView,
                           MultiLayoutBinding menuBinding, DrawerHolder ratingBinding, FormHolder dateText,
                           ProgressModel timeText, RelativeLayout actionRowB, ProgressBar sliderBinding,
                           ImageView stateBinding, RelativeLayout footerRow, TextView captionView,
                           ContentHolder extraText, TextView footerText, Button titleView,
                           ActionHandler playerBinding, WebViewPlayerView webPlayerView) {
        this.kind = 0;
        this.containerRow = containerRow;
        this.leftBinding = leftBinding;
        this.rightBinding = rightBinding;
        this.overlayView = overlayView;
        this.subtitleView = subtitleView;
        this.avatarBinding = avatarBinding;
        this.actionRowA = actionRowA;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.menuBinding = menuBinding;
        this.ratingBinding = ratingBinding;
        this.dateText = dateText;
        this.timeText = timeText;
        this.actionRowB = actionRowB;
        this.sliderBinding = sliderBinding;
        this.stateBinding = stateBinding;
        this.footerRow = footerRow;
        this.captionView = captionView;
        this.extraText = extraText;
        this.footerText = footerText;
        this.titleView = titleView;
        this.playerBinding = playerBinding;
        this.webPlayerView = webPlayerView;
    }
}
