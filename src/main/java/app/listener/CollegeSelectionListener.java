/*
 * Stores the dropdown's selected text in the activity's public selectedCollege field. The
 * placeholder row clears that field to null instead.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

/** Keeps the college chosen in the college dropdown; its placeholder (position 0) chooses none. */
public final class CollegeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public CollegeSelectionListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder and stores null. Position 3, for example, stores the
        // selected item's toString.
        activity.selectedCollege = position > 0 ? parent.getSelectedItem().toString() : null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
