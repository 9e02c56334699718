/*
 * Holds the views of three layouts under one RelativeLayout root. There is one constructor per
 * layout, and each sets kind to 0, 1 or 2 to record which was used. Fields whose widget class
 * changes between layouts are typed View or ViewGroup; contentHolder, for example, is a
 * RelativeLayout for kinds 0 and 1 and a LinearLayout for kind 2. Kinds 0 and 1 take the same 30
 * views in nearly the same order. Kind 2 takes 26 views and leaves four ImageView fields null.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding shared by three layouts; `kind` tells which constructor filled it.
 */
public final class ScreenBinding {

    public final int kind;

    public final RelativeLayout rootLayout;

    public final ImageView iconLeft;
    public final Button actionButton;
    public final View markIcon;
    /**
     * arrowIcon, iconRight, badgeIcon and thumbIcon are the only non-final fields, which lets the
     * kind 2 constructor skip them. For a kind 2 binding all four stay null unless assigned later.
     */
    public ImageView arrowIcon;
    /**
     * titleView, subtitleView, rowView and statusView are TextViews for kinds 0 and 1 and
     * LinearLayouts for kind 2.
     */
    public final View titleView;
    public final View subtitleView;
    /**
     * labelView, endView and cellView are TextViews for kinds 0 and 1 and Spinners for kind 2.
     */
    public final View labelView;
    public final EditText nameInput;
    public ImageView iconRight;
    public final ViewGroup contentHolder;
    public ImageView badgeIcon;
    public final View dividerTop;
    public final View rowView;
    /**
     * dividerBottom is an ImageView for kinds 0 and 1 and a Spinner for kind 2. For kind 2,
     * dividerTop and markIcon become LinearLayouts.
     */
    public final View dividerBottom;
    public final View endView;
    public final View statusView;
    public ImageView thumbIcon;
    /**
     * panelView is an ImageView for kinds 0 and 1 and a TextInputEditText for kind 2.
     */
    public final View panelView;
    public final EditText firstInput;
    public final EditText secondInput;
    /**
     * footerView, thirdInput and frameView are EditTexts for kinds 0 and 1 and LinearLayouts for
     * kind 2. In kind 2, fourthInput and hintView become Spinners and bottomView a ProgressBar.
     */
    public final View footerView;
    public final View toggleIcon;
    public final View thirdInput;
    public final View fourthInput;
    public final View bottomView;
    public final View frameView;
    public final View hintView;
    public final Spinner spinnerView;
    public final View cellView;

    /**
     * Kind 0: actionButton is the third argument and contentHolder the eleventh. In the kind 1
     * overload, position three is a RelativeLayout instead of a Button. So a call written in one
     * order does not compile against the other constructor.
     */
    public ScreenBinding(RelativeLayout rootLayout, ImageView iconLeft, Button actionButton,
                         ImageView markIcon, ImageView arrowIcon, TextView titleView,
                         TextView subtitleView, TextView labelView, EditText nameInput,
                         ImageView iconRight, RelativeLayout contentHolder, ImageView badgeIcon,
                         ImageView dividerTop, TextView rowView, ImageView dividerBottom,
                         TextView endView, TextView statusView, ImageView thumbIcon,
                         ImageView panelView, EditText firstInput, EditText secondInput,
                         EditText footerView, ImageView toggleIcon, EditText thirdInput,
                         EditText fourthInput, EditText bottomView, EditText frameView,
                         EditText hintView, Spinner spinnerView, TextView cellView) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.actionButton = actionButton;
        this.markIcon = markIcon;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.nameInput = nameInput;
        this.iconRight = iconRight;
        this.contentHolder = contentHolder;
        this.badgeIcon = badgeIcon;
        this.dividerTop = dividerTop;
        this.rowView = rowView;
        this.dividerBottom = dividerBottom;
        this.endView = endView;
        this.statusView = statusView;
        this.thumbIcon = thumbIcon;
        this.panelView = panelView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.footerView = footerView;
        this.toggleIcon = toggleIcon;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.bottomView = bottomView;
        this.frameView = frameView;
        this.hintView = hintView;
        this.spinnerView = spinnerView;
        this.cellView = cellView;
    }

    /**
     * All three cases return rootLayout, the one field every constructor fills with a
     * RelativeLayout. Callers therefore get the same root whatever kind is.
     */
    public final RelativeLayout getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Kind 1: the same views and classes as kind 0. Only contentHolder moves up to third place,
     * which shifts actionButton through iconRight one slot later; badgeIcon onward keep their kind
     * 0 positions.
     */
    public ScreenBinding(RelativeLayout rootLayout, ImageView iconLeft, RelativeLayout contentHolder,
                         Button actionButton, ImageView markIcon, ImageView arrowIcon,
                         TextView titleView, TextView subtitleView, TextView labelView,
                         EditText nameInput, ImageView iconRight, ImageView badgeIcon,
                         ImageView dividerTop, TextView rowView, ImageView dividerBottom,
                         TextView endView, TextView statusView, ImageView thumbIcon,
                         ImageView panelView, EditText firstInput, EditText secondInput,
                         EditText footerView, ImageView toggleIcon, EditText thirdInput,
                         EditText fourthInput, EditText bottomView, EditText frameView,
                         EditText hintView, Spinner spinnerView, TextView cellView) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.contentHolder = contentHolder;
        this.actionButton = actionButton;
        this.markIcon = markIcon;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.nameInput = nameInput;
        this.iconRight = iconRight;
        this.badgeIcon = badgeIcon;
        this.dividerTop = dividerTop;
        this.rowView = rowView;
        this.dividerBottom = dividerBottom;
        this.endView = endView;
        this.statusView = statusView;
        this.thumbIcon = thumbIcon;
        this.panelView = panelView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.footerView = footerView;
        this.toggleIcon = toggleIcon;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.bottomView = bottomView;
        this.frameView = frameView;
        this.hintView = hintView;
        this.spinnerView = spinnerView;
        this.cellView = cellView;
    }

    /**
     * Kind 2: 26 arguments, none for arrowIcon, iconRight, badgeIcon or thumbIcon. Its
     * RelativeLayout-then-LinearLayout opening sets it apart from both other overloads. It has
     * seven Spinner and eleven LinearLayout parameters, many of them alternating near the start,
     * so an ordering mistake compiles silently.
     */
    public ScreenBinding(RelativeLayout rootLayout, LinearLayout contentHolder,
                         LinearLayout titleView, Spinner spinnerView, LinearLayout subtitleView,
                         Spinner labelView, LinearLayout rowView, Spinner endView,
                         LinearLayout statusView, Spinner cellView, EditText nameInput,
                         LinearLayout markIcon, ImageView iconLeft, LinearLayout dividerTop,
                         Spinner dividerBottom, EditText firstInput, EditText secondInput,
                         TextInputEditText panelView, LinearLayout toggleIcon, LinearLayout footerView,
                         LinearLayout thirdInput, Spinner fourthInput, ProgressBar bottomView,
                         Button actionButton, LinearLayout frameView, Spinner hintView) {
        this.kind = 2;
        this.rootLayout = rootLayout;
        this.contentHolder = contentHolder;
        this.titleView = titleView;
        this.spinnerView = spinnerView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.rowView = rowView;
        this.endView = endView;
        this.statusView = statusView;
        this.cellView = cellView;
        this.nameInput = nameInput;
        this.markIcon = markIcon;
        this.iconLeft = iconLeft;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.panelView = panelView;
        this.toggleIcon = toggleIcon;
        this.footerView = footerView;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.frameView = frameView;
        this.hintView = hintView;
    }
}
