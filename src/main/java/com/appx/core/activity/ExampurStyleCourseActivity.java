package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.UpSellSheet;
import app.ui.clicks.CourseFolderAdapter;
import app.ui.CoursePaymentSheet;
import app.util.AppUtils;

/** The courses from the server; a tap on one offers its up-sell items, or orders it when it has none. */
public class ExampurStyleCourseActivity extends BaseActivity implements CourseFolderAdapter.Listener {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = listScreen();
        new ViewModelProvider(this).get(CourseViewModel.class).getCourses(null, courses -> list.setAdapter(new CourseFolderAdapter(this, courses)));
    }

    @Override
    public void onFolderClick(CourseModel course) {
        if (AppUtils.isListEmpty(course.getUpSellModelList())) openCourse(course, 0, 0, null);
        else showUpSell(course);
    }

    // A course bought from this screen: its up-sell sheet, the items chosen on it, and the preferences that keep them
    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    /** Offers the course's up-sell items; the sheet's continue button goes on with the course (ClickActionListener case 2). */
    public void showUpSell(CourseModel course) {
        sharedPreferences = AppUtils.getSharedPreferences(this);
        upSellDialog = UpSellSheet.show(this, course, upSellItems, new ClickActionListener(this, course, 2));
    }

    /** The course's payment sheet (study material and book flags; with the address form's order). */
    public void showPaymentDialog(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        CoursePaymentSheet.show(this, course, studyMaterialFlag, bookFlag, upSellItems, order);
    }

    public void openCourse(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        showPaymentDialog(course, studyMaterialFlag, bookFlag, order);
    }
}
