package com.appx.core.activity;

import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listener.ClickActionListener;
import app.listener.CouponClickListener;
import app.listener.CourseActivity2;
import app.ui.UpSellSheet;
import app.ui.CoursePaymentSheet;
import app.util.AppUtils;

/** A course screen whose payment dialog pays for the course (CouponClickListener kind 0). */
public class FitAppSliderCourseActivity extends CourseActivity2 {
    public CourseModel selectedCourse;

    public void showPaymentDialog(CourseModel course) {
        selectedCourse = course;
        openPaymentDialog(course).payButton.setOnClickListener(
                new CouponClickListener(this, PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), 0));
    }

    // The up-sell sheet of the course (the items chosen on it), before the course is paid with them
    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    /** Offers the course's up-sell items; the sheet's continue button pays for the course with them (ClickActionListener case 3). */
    public void showUpSell(CourseModel course) {
        selectedCourse = course;
        sharedPreferences = AppUtils.getSharedPreferences(this);
        upSellDialog = UpSellSheet.show(this, course, upSellItems, new ClickActionListener(this, course, 3));
    }

    /** The payment sheet of the course chosen (selectedCourse), with the study material and book flags. */
    public void showPaymentDialog(int itemId, int itemType, String name, int amount, int studyMaterialFlag, int bookFlag, PaymentDetailsModel details) {
        CoursePaymentSheet.show(this, selectedCourse, studyMaterialFlag, bookFlag, upSellItems, null);
    }

    public void openCourse(int itemId, int itemType, String name, int amount, int studyMaterialFlag, int bookFlag, PaymentDetailsModel details) {
        showPaymentDialog(itemId, itemType, name, amount, studyMaterialFlag, bookFlag, details);
    }
}
