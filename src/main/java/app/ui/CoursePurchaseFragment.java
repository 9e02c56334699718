/*
 * Offers a course purchase with or without its book through a bottom sheet. It then orders the
 * course through the fragment's CourseViewModel with the chosen book option.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

/** Buys the course of the argument "courseModel": a bottom sheet asks whether with its book (bookOption 1). */
public class CoursePurchaseFragment extends BaseFragment {
    public int bookOption;
    public CourseModel course;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with "courseModel" set.
        course = (CourseModel) requireArguments().getSerializable("courseModel");
        Button buy = new Button(requireContext());
        buy.setText(R.string.buy_course);
        buy.setOnClickListener(v -> showBookSheet());
        return buy;
    }

    public void showBookSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(R.layout.choice_sheet);
        Button withBook = sheet.findViewById(R.id.first_choice);
        withBook.setText(R.string.buy_with_book);
        // The with-book choice comes from bookListener, which subclasses can override.
        withBook.setOnClickListener(bookListener(sheet));
        Button alone = sheet.findViewById(R.id.second_choice);
        alone.setText(R.string.buy_course);
        alone.setOnClickListener(v -> {
            // Sets 0 explicitly, so a value left over from an earlier choice is not sent. The
            // sheet closes before the order goes out.
            bookOption = 0;
            sheet.dismiss();
            continuePurchase();
        });
        sheet.show();
    }

    protected View.OnClickListener bookListener(BottomSheetDialog sheet) {
        return new ActionClickListener(this, sheet, null, 0);
    }

    /** Orders the course, with its book when bookOption is 1. */
    public void continuePurchase() {
        // The view model is scoped to this fragment, and bookOption is passed as it stands.
        new ViewModelProvider(this).get(CourseViewModel.class).purchaseCourse(requireContext(), course, bookOption);
    }
}
