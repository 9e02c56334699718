/*
 * Gives the book sheet a listener that carries this fragment's current course. It also lets a
 * caller swap that course in before the purchase goes on.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A CoursePurchaseFragment whose book sheet hands its course on (continuePurchase(course)). */
public class DialogWrapper extends CoursePurchaseFragment {

    @Override
    protected View.OnClickListener bookListener(BottomSheetDialog sheet) {
        return new ActionClickListener(sheet, this, course);
    }

    public void continuePurchase(CourseModel course) {
        // The field is replaced before the no-argument overload runs.
        this.course = course;
        continuePurchase();
    }
}
