package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of one of two layouts. No field records which constructor filled it, so the
 * caller must know the layout before casting any field typed View or ViewGroup.
 */
public final class FormBinding2 {
    /**
     * This is a NestedScrollView from the first constructor and a RelativeLayout from the second.
     */
    public final ViewGroup rootView;
    /**
     * Fields typed View take a different widget class per layout. For example, headerView is a
     * TextView in the scroll layout and a Spinner in the relative one.
     */
    public final View headerView;
    public final TextView actionText;
    public final TextView titleText;
    public final LinearLayout formRow1;
    public final View contentView;
    public final LinearLayout formRow2;
    public final View linkView;
    public final LinearLayout formRow3;
    public final View noteView;
    public final EditText inputField;
    public final LinearLayout formRow4;
    /**
     * loginView is a LinearLayout in the scroll layout and a LoginButton in the relative one.
     * actionView is a LinearLayout and a Button respectively, and firstEntry is a LinearLayout and
     * an EditText.
     */
    public final View loginView;
    public final LinearLayout formRow5;
    public final View actionView;
    public final TextView subtitleText;
    public final LinearLayout formRow6;
    public final ImageView iconView;
    public final View summaryView;
    public final TextView valueText;
    public final View firstEntry;
    public final TextView secondEntry;
    public final TextView labelText;
    public final TextView thirdEntry;
    public final LinearLayout formRow7;
    public final View extraView;
    public final ProgressBar progressBar;
    public final LinearLayout formRow8;
    public final View detailView;
    public final CheckBox checkBox;
    public final TextView amountText;
    public final TextView captionText;
    public final LinearLayout formRow9;
    public final TextView footerText;

    /**
     * Parameter order differs from field order, and many parameters share the type TextView or
     * LinearLayout. Two swapped arguments still compile and silently land in the wrong fields.
     */
    public FormBinding2(NestedScrollView rootView, TextView titleText, ImageView iconView, LinearLayout formRow1,
                        TextView subtitleText, LinearLayout formRow2, EditText inputField, LinearLayout formRow3,
                        TextView valueText, TextView labelText, TextView amountText, LinearLayout formRow4,
                        TextView captionText, TextView footerText, TextView headerView, TextView contentView,
                        LinearLayout formRow5, TextView linkView, TextView noteView, TextView summaryView,
                        LinearLayout formRow6, TextView extraView, ProgressBar progressBar, TextView detailView,
                        LinearLayout formRow7, TextView actionText, LinearLayout formRow8, LinearLayout formRow9,
                        CheckBox checkBox, LinearLayout actionView, LinearLayout firstEntry, TextView secondEntry,
                        LinearLayout loginView, TextView thirdEntry) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.formRow1 = formRow1;
        this.subtitleText = subtitleText;
        this.formRow2 = formRow2;
        this.inputField = inputField;
        this.formRow3 = formRow3;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.formRow4 = formRow4;
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerView = headerView;
        this.contentView = contentView;
        this.formRow5 = formRow5;
        this.linkView = linkView;
        this.noteView = noteView;
        this.summaryView = summaryView;
        this.formRow6 = formRow6;
        this.extraView = extraView;
        this.progressBar = progressBar;
        this.detailView = detailView;
        this.formRow7 = formRow7;
        this.actionText = actionText;
        this.formRow8 = formRow8;
        this.formRow9 = formRow9;
        this.checkBox = checkBox;
        this.actionView = actionView;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.loginView = loginView;
        this.thirdEntry = thirdEntry;
    }

    /**
     * Fills the same fields from the relative layout, in yet another parameter order. secondEntry
     * and thirdEntry are EditText subclasses here, which still fit their TextView fields.
     */
    public FormBinding2(RelativeLayout rootView, Spinner headerView, Button actionText, TextView titleText,
                        LinearLayout formRow1, Spinner contentView, LinearLayout formRow2, Spinner linkView,
                        LinearLayout formRow3, Spinner noteView, EditText inputField, LinearLayout formRow4,
                        LoginButton loginView, LinearLayout formRow5, Button actionView, TextView subtitleText,
                        LinearLayout formRow6, ImageView iconView, Spinner summaryView, TextView valueText,
                        EditText firstEntry, EditText secondEntry, TextView labelText, TextInputEditText thirdEntry,
                        LinearLayout formRow7, Spinner extraView, ProgressBar progressBar, LinearLayout formRow8,
                        Spinner detailView, CheckBox checkBox, TextView amountText, TextView captionText,
                        LinearLayout formRow9, TextView footerText) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.formRow1 = formRow1;
        this.contentView = contentView;
        this.formRow2 = formRow2;
        this.linkView = linkView;
        this.formRow3 = formRow3;
        this.noteView = noteView;
        this.inputField = inputField;
        this.formRow4 = formRow4;
        this.loginView = loginView;
        this.formRow5 = formRow5;
        this.actionView = actionView;
        this.subtitleText = subtitleText;
        this.formRow6 = formRow6;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.valueText = valueText;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.labelText = labelText;
        this.thirdEntry = thirdEntry;
        this.formRow7 = formRow7;
        this.extraView = extraView;
        this.progressBar = progressBar;
        this.formRow8 = formRow8;
        this.detailView = detailView;
        this.checkBox = checkBox;
        this.amountText = amountText;
        this.captionText = captionText;
        this.formRow9 = formRow9;
        this.footerText = footerText;
    }
}
