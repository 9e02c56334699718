package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.CourseDetailClickListener;
import app.listener.CourseSheetClickListener;
import app.util.AppUtils;

/** The course that the screen before selected (CourseViewModel.setSelectedCourse): buy it, pay in installments, see its contents. */
public class FolderCourseDetailActivity extends BaseActivity {
    public static int staticValue;
    public CourseModel courseModel;
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;
    /** The book chosen with the course, and with a single item of it; 0: none. */
    public int courseBookIndex;
    public int singleItemBookIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseModel = courseViewModel.getSelectedCourse();
        ((TextView) findViewById(R.id.course_title)).setText(courseModel.getCourseName());
        findViewById(R.id.buy).setOnClickListener(v -> showBookSheet());
        findViewById(R.id.installments).setOnClickListener(new CourseDetailClickListener(this, 0));
        findViewById(R.id.contents).setOnClickListener(new CourseDetailClickListener(this, 1));
    }

    /** The book-choice sheet: the course, or the single item. */
    public void showBookSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.choice_sheet);
        Button course = sheet.findViewById(R.id.first_choice);
        course.setText(R.string.buy_course);
        course.setOnClickListener(new CourseSheetClickListener(sheet, this, courseModel));
        Button item = sheet.findViewById(R.id.second_choice);
        item.setText(R.string.buy_item);
        item.setOnClickListener(new CourseSheetClickListener(this, sheet, courseModel));
        sheet.show();
    }

    /** Orders the course; with a book's order (its address) the book is sent too. */
    public void proceedWithCourse(CourseModel course, StoreOrderModel order) {
        courseViewModel.purchaseCourse(this, course, order == null ? 0 : 1);
    }
}
