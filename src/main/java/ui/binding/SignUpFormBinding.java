/*
 * Holds the 34 views of an input form that exists as two layouts, one under a NestedScrollView and
 * one under a RelativeLayout, each with its own constructor. Both constructors fill every field.
 * Several fields receive a different widget class per layout, so they are typed View, ViewGroup or
 * a shared superclass such as TextView. There is no kind field: the runtime class of rootView is
 * the only record of which layout filled the binding. Code that must cast a View field can
 * therefore test rootView instanceof NestedScrollView first.
 */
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

public final class SignUpFormBinding {
    /**
     * This is a NestedScrollView in the scroll layout and a RelativeLayout in the relative one;
     * both are ViewGroups.
     */
    public final ViewGroup rootView;
    /**
     * Fields typed View take a different widget class per layout. For example, programSpinner is a
     * TextView in the scroll layout and a Spinner in the relative one.
     */
    public final View programSpinner;
    /**
     * signInLink is a TextView in the scroll layout and a Button in the relative one; Button
     * extends TextView, so both fit.
     */
    public final TextView signInLink;
    public final TextView titleText;
    public final LinearLayout formRow1;
    public final View yearSpinner;
    public final LinearLayout formRow2;
    public final View countrySpinner;
    public final LinearLayout formRow3;
    public final View stateSpinner;
    public final EditText emailInput;
    public final LinearLayout formRow4;
    /**
     * loginView is a LinearLayout in the scroll layout and a LoginButton in the relative one.
     * actionView is a LinearLayout and a Button respectively, and nameInput is a LinearLayout and
     * an EditText.
     */
    public final View loginView;
    public final LinearLayout formRow5;
    public final View actionView;
    public final TextView subtitleText;
    public final LinearLayout formRow6;
    public final ImageView profileImage;
    /**
     * summaryView is a TextView in the scroll layout and a Spinner in the relative one.
     */
    public final View summaryView;
    public final TextView phoneInput;
    public final View nameInput;
    public final TextView secondEntry;
    public final TextView labelText;
    public final TextView passwordInput;
    public final LinearLayout formRow7;
    /**
     * collegeSpinner and batchSpinner, like yearSpinner, countrySpinner and stateSpinner, hold
     * TextViews in the scroll layout and Spinners in the relative one.
     */
    public final View collegeSpinner;
    public final ProgressBar progressBar;
    public final LinearLayout formRow8;
    public final View batchSpinner;
    public final CheckBox termsCheck;
    public final TextView amountText;
    public final TextView captionText;
    public final LinearLayout formRow9;
    public final TextView footerText;

    /**
     * Scroll-layout constructor, chosen by the compiler through its NestedScrollView first
     * parameter. Its parameter order does not follow the field order. Twelve of its 34 parameters
     * are LinearLayout (formRow1 to formRow9, actionView, nameInput and loginView) and seventeen
     * are TextView. A transposed argument therefore compiles and silently lands in the wrong
     * field.
     */
    public SignUpFormBinding(NestedScrollView rootView, TextView titleText, ImageView profileImage, LinearLayout formRow1,
                        TextView subtitleText, LinearLayout formRow2, EditText emailInput, LinearLayout formRow3,
                        TextView phoneInput, TextView labelText, TextView amountText, LinearLayout formRow4,
                        TextView captionText, TextView footerText, TextView programSpinner, TextView yearSpinner,
                        LinearLayout formRow5, TextView countrySpinner, TextView stateSpinner, TextView summaryView,
                        LinearLayout formRow6, TextView collegeSpinner, ProgressBar progressBar, TextView batchSpinner,
                        LinearLayout formRow7, TextView signInLink, LinearLayout formRow8, LinearLayout formRow9,
                        CheckBox termsCheck, LinearLayout actionView, LinearLayout nameInput, TextView secondEntry,
                        LinearLayout loginView, TextView passwordInput) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.formRow1 = formRow1;
        this.subtitleText = subtitleText;
        this.formRow2 = formRow2;
        this.emailInput = emailInput;
        this.formRow3 = formRow3;
        this.phoneInput = phoneInput;
        this.labelText = labelText;
        this.amountText = amountText;
        this.formRow4 = formRow4;
        this.captionText = captionText;
        this.footerText = footerText;
        this.programSpinner = programSpinner;
        this.yearSpinner = yearSpinner;
        this.formRow5 = formRow5;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.summaryView = summaryView;
        this.formRow6 = formRow6;
        this.collegeSpinner = collegeSpinner;
        this.progressBar = progressBar;
        this.batchSpinner = batchSpinner;
        this.formRow7 = formRow7;
        this.signInLink = signInLink;
        this.formRow8 = formRow8;
        this.formRow9 = formRow9;
        this.termsCheck = termsCheck;
        this.actionView = actionView;
        this.nameInput = nameInput;
        this.secondEntry = secondEntry;
        this.loginView = loginView;
        this.passwordInput = passwordInput;
    }

    /**
     * Fills the same fields from the relative layout, in yet another parameter order. secondEntry
     * and passwordInput are EditText subclasses here, which still fit their TextView fields.
     */
    public SignUpFormBinding(RelativeLayout rootView, Spinner programSpinner, Button signInLink, TextView titleText,
                        LinearLayout formRow1, Spinner yearSpinner, LinearLayout formRow2, Spinner countrySpinner,
                        LinearLayout formRow3, Spinner stateSpinner, EditText emailInput, LinearLayout formRow4,
                        LoginButton loginView, LinearLayout formRow5, Button actionView, TextView subtitleText,
                        LinearLayout formRow6, ImageView profileImage, Spinner summaryView, TextView phoneInput,
                        EditText nameInput, EditText secondEntry, TextView labelText, TextInputEditText passwordInput,
                        LinearLayout formRow7, Spinner collegeSpinner, ProgressBar progressBar, LinearLayout formRow8,
                        Spinner batchSpinner, CheckBox termsCheck, TextView amountText, TextView captionText,
                        LinearLayout formRow9, TextView footerText) {
        // Here the parameter order matches the field declaration order. The seven Spinner
        // parameters (programSpinner, yearSpinner, countrySpinner, stateSpinner, summaryView,
        // collegeSpinner and batchSpinner) are told apart only by position.
        this.rootView = rootView;
        this.programSpinner = programSpinner;
        this.signInLink = signInLink;
        this.titleText = titleText;
        this.formRow1 = formRow1;
        this.yearSpinner = yearSpinner;
        this.formRow2 = formRow2;
        this.countrySpinner = countrySpinner;
        this.formRow3 = formRow3;
        this.stateSpinner = stateSpinner;
        this.emailInput = emailInput;
        this.formRow4 = formRow4;
        this.loginView = loginView;
        this.formRow5 = formRow5;
        this.actionView = actionView;
        this.subtitleText = subtitleText;
        this.formRow6 = formRow6;
        this.profileImage = profileImage;
        this.summaryView = summaryView;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.secondEntry = secondEntry;
        this.labelText = labelText;
        this.passwordInput = passwordInput;
        this.formRow7 = formRow7;
        this.collegeSpinner = collegeSpinner;
        this.progressBar = progressBar;
        this.formRow8 = formRow8;
        this.batchSpinner = batchSpinner;
        this.termsCheck = termsCheck;
        this.amountText = amountText;
        this.captionText = captionText;
        this.formRow9 = formRow9;
        this.footerText = footerText;
    }
}
