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

/** Buys the course of the argument "courseModel": its button offers it with its book or alone (a bottom sheet). */
public class BookSelectionFragment extends BaseFragment {
    /** 1 once the course was chosen with its book; secondBookFlag is 0 once it was chosen alone. */
    public int firstBookFlag;
    public int secondBookFlag = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button buy = new Button(requireContext());
        buy.setText(R.string.buy_course);
        buy.setOnClickListener(v -> showBookSheet((CourseModel) requireArguments().getSerializable("courseModel")));
        return buy;
    }

    public void showBookSheet(CourseModel course) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(R.layout.choice_sheet);
        Button withBook = sheet.findViewById(R.id.first_choice);
        withBook.setText(R.string.buy_with_book);
        withBook.setOnClickListener(new BookSelectionClickListener(sheet, this, course));
        Button alone = sheet.findViewById(R.id.second_choice);
        alone.setText(R.string.buy_course);
        alone.setOnClickListener(new BookSelectionClickListener(this, sheet, course));
        sheet.show();
    }

    /** Orders the course, with its book when the book was chosen. */
    public void selectCourse(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).purchaseCourse(requireContext(), course, firstBookFlag);
    }
}
