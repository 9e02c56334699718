/*
 * Immutable holder for 31 references from a video playback layout. It holds a PlayerView, a
 * QualitySelectionSpinner and a MaterialSpinner, along with buttons, images, texts and layout
 * containers. It also holds objects of project types such as MultiLayoutBinding, DrawerHolder,
 * ProgressModel and ContentHolder. The class has no inflate or lookup method; its single
 * constructor copies each argument into the field of the same name and does nothing else. Whatever
 * the caller passes, including null, is what the fields hold.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.ContentHolder;
import actions.ActionHandler;

public final class PlayerControlsBinding {
    public final LinearLayout rootLayout;
    /**
     * topBinding and bottomBinding share the MultiLayoutBinding type and arrive as the 2nd and
     * 13th arguments, so only position keeps them apart.
     */
    public final MultiLayoutBinding topBinding;
    public final ButtonHolder buttonBinding;
    public final CircleImageView avatarView;
    public final TextView nameText;
    public final ImageButton btnBack;
    public final ImageButton btnNext;
    public final RelativeLayout relativeLayout;
    public final LinearLayout controlsTop;
    public final ImageView thumbnailView;
    public final TextView titleText;
    public final ImageView iconView;
    public final MultiLayoutBinding bottomBinding;
    public final LinearLayout bottomRow;
    public final DrawerHolder drawerBinding;
    public final FormHolder include;
    public final TextView subtitleText;
    public final ProgressModel controlsBinding;
    public final RelativeLayout playerHolder;
    public final QualitySelectionSpinner qualitySp;
    /**
     * Despite its name, speedTxt holds an ImageView; speedValue is the TextView.
     */
    public final ImageView speedTxt;
    public final Button btnPlay;
    public final ImageButton settingsBtn;
    public final PlayerView playerView;
    public final RelativeLayout playerLayout;
    public final MaterialSpinner selectSpeed;
    public final TextView speedValue;
    public final ContentHolder contentBinding;
    public final TextView captionText;
    public final Button btnCast;
    public final ActionHandler actionBinding;

    /**
     * Parameter order matches field declaration order. Many adjacent parameters share a class,
     * such as btnBack and btnNext (both ImageButton) or titleText and subtitleText (both
     * TextView). A call that transposes them compiles and swaps the views without any error.
     */
    public PlayerControlsBinding(LinearLayout rootLayout, MultiLayoutBinding topBinding, ButtonHolder buttonBinding,
                                 CircleImageView avatarView, TextView nameText, ImageButton btnBack,
                                 ImageButton btnNext, RelativeLayout relativeLayout, LinearLayout controlsTop,
                                 ImageView thumbnailView, TextView titleText, ImageView iconView,
                                 MultiLayoutBinding bottomBinding, LinearLayout bottomRow, DrawerHolder drawerBinding,
                                 FormHolder include, TextView subtitleText, ProgressModel controlsBinding,
                                 RelativeLayout playerHolder, QualitySelectionSpinner qualitySp, ImageView speedTxt,
                                 Button btnPlay, ImageButton settingsBtn, PlayerView playerView,
                                 RelativeLayout playerLayout, MaterialSpinner selectSpeed, TextView speedValue,
                                 ContentHolder contentBinding, TextView captionText, Button btnCast,
                                 ActionHandler actionBinding) {
        this.rootLayout = rootLayout;
        this.topBinding = topBinding;
        this.buttonBinding = buttonBinding;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.relativeLayout = relativeLayout;
        this.controlsTop = controlsTop;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.bottomBinding = bottomBinding;
        this.bottomRow = bottomRow;
        this.drawerBinding = drawerBinding;
        this.include = include;
        this.subtitleText = subtitleText;
        this.controlsBinding = controlsBinding;
        this.playerHolder = playerHolder;
        this.qualitySp = qualitySp;
        this.speedTxt = speedTxt;
        this.btnPlay = btnPlay;
        this.settingsBtn = settingsBtn;
        this.playerView = playerView;
        this.playerLayout = playerLayout;
        this.selectSpeed = selectSpeed;
        this.speedValue = speedValue;
        this.contentBinding = contentBinding;
        this.captionText = captionText;
        this.btnCast = btnCast;
        this.actionBinding = actionBinding;
    }
}
