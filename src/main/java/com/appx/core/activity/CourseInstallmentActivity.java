package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.UpSellSheet;
import app.util.AppUtils;

/** Pays a course in installments: the course is kept in the preferences under "COURSE_INSTALLMENT_MODEL". */
public class CourseInstallmentActivity extends BaseActivity {
    public CourseModel currentCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_buy);
        currentCourse = new Gson().fromJson(AppUtils.getSharedPreferences(this).getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        ((TextView) findViewById(R.id.buy_sheet_title)).setText(currentCourse.getCourseName());
        findViewById(R.id.buy_now_button).setOnClickListener(v -> {
            if (AppUtils.isListEmpty(currentCourse.getUpSellModelList())) startMyActivity(currentCourse);
            else showUpSell(currentCourse);
        });
    }

    /** Orders the course. */
    public void startMyActivity(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).purchaseCourse(this, course, 0);
    }

    // A course bought from this screen: its up-sell sheet, the items chosen on it, and the preferences that keep them
    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    /** Offers the course's up-sell items; the sheet's continue button goes on with the course (ClickActionListener case 1). */
    public void showUpSell(CourseModel course) {
        sharedPreferences = AppUtils.getSharedPreferences(this);
        upSellDialog = UpSellSheet.show(this, course, upSellItems, new ClickActionListener(this, course, 1));
    }
}
