package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.FrameLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.CourseWithSliderFragment;
import app.ui.UpSellSheet;
import app.ui.CoursePaymentSheet;
import app.util.AppUtils;

/** The course screen with its slider and course tabs (CourseWithSliderFragment); its extras are the tabs' arguments. */
public class CourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.course_content);
        setContentView(content);
        if (savedInstanceState == null) {
            CourseWithSliderFragment fragment = new CourseWithSliderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.course_content, fragment).commitNow();
        }
    }

    // A course bought from this screen: its up-sell sheet, the items chosen on it, and the preferences that keep them
    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    /** Offers the course's up-sell items; the sheet's continue button goes on with the course (ClickActionListener case 0). */
    public void showUpSell(CourseModel course) {
        sharedPreferences = AppUtils.getSharedPreferences(this);
        upSellDialog = UpSellSheet.show(this, course, upSellItems, new ClickActionListener(this, course, 0));
    }

    /** The course's payment sheet (study material and book flags; with the address form's order). */
    public void showPaymentDialog(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        CoursePaymentSheet.show(this, course, studyMaterialFlag, bookFlag, upSellItems, order);
    }

    public void openCourse(CourseModel course, int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        showPaymentDialog(course, studyMaterialFlag, bookFlag, order);
    }
}
