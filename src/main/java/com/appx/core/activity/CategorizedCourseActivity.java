/*
 * Loads every course through CourseViewModel and lists them with CourseAdapter, with this activity
 * as the listener. Choosing a course opens a bottom sheet with two buttons, one to buy the course
 * alone and one to buy it with its book; each button's CategorizedCourseClickListener goes on from
 * there. Buying leads to the course payment sheet, and openFragment puts a fragment over the list
 * in the course_content container.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.activity.BaseActivity;
import app.ui.CoursePaymentSheet;
import app.listener.CategorizedCourseClickListener;
import app.ui.clicks.CourseAdapter;
import listeners.CourseListener;

/** The courses with their prices; a tap on one offers it alone or with its book (a bottom sheet). */
public class CategorizedCourseActivity extends BaseActivity implements CourseListener {
    /** 1 once the user chose a course with its book. */
    public int isBookSelected;
    /**
     * Created in onCreate; fetchAllCourses reports back to this activity as a CourseListener.
     */
    public CourseViewModel courseViewModel;
    public RecyclerView courseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        courseList = findViewById(R.id.course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The courses come back through the listener methods below, and the list stays empty until
        // then.
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        // Both the context and the listener passed to the adapter are this activity, which is how
        // a tap reaches onCourseSelected.
        courseList.setAdapter(new CourseAdapter(this, this, courses, true));
    }

    @Override
    public void onCourseListReceived(List<CourseModel> courses) {
        // A received list is shown the same way as showCourses, and each call replaces the
        // adapter.
        showCourses(courses);
    }

    @Override
    public void showNetworkError() {
        // A network error only shows a short toast and leaves the list as it was.
        Toast.makeText(this, R.string.server_not_responding, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // A new sheet is built on every selection, with both buttons of the choice_sheet layout
        // relabelled.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.choice_sheet);
        Button buy = sheet.findViewById(R.id.first_choice);
        buy.setText(R.string.buy_course);
        // Case 0 is the buy-course button; both listeners get the sheet and the chosen course.
        buy.setOnClickListener(new CategorizedCourseClickListener(this, sheet, course, 0));
        Button withBook = sheet.findViewById(R.id.second_choice);
        withBook.setText(R.string.buy_with_book);
        // Case 1 is the buy-with-book button and differs from the first only in this case number.
        withBook.setOnClickListener(new CategorizedCourseClickListener(this, sheet, course, 1));
        sheet.show();
    }

    /** The course's payment sheet (study material and book flags; with the address form's order). */
    public void showPaymentDialog(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        // Passes null for the up-sell items, where CourseActivity passes its own map, because this
        // screen collects none.
        CoursePaymentSheet.show(this, course, studyMaterialFlag, bookFlag, null, order);
    }

    /**
     * Only forwards its arguments unchanged to showPaymentDialog.
     */
    public void buyCourse(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        showPaymentDialog(course, studyMaterialFlag, bookFlag, order);
    }

    /** Shows the fragment over the list; Back returns to the list. */
    public void openFragment(Fragment fragment) {
        // Replaces whatever is in course_content and adds the change to the back stack, so Back
        // removes the fragment again.
        getSupportFragmentManager().beginTransaction().replace(R.id.course_content, fragment).addToBackStack(null).commit();
    }
}
