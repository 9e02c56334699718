package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.listener.MultiActionClickListener;
import app.ui.UpSellSheet;
import app.ui.CoursePaymentSheet;
import app.util.AppUtils;

/** A course's page (the extra "courseModel", else the course chosen in a list); its Buy button starts the purchase. */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        if (courseModel == null) courseModel = courseViewModel.getSelectedCourse();
        setScreen(courseModel.getCourseName(), null);
        Button buy = findViewById(R.id.action);
        buy.setText(R.string.buy_now);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new MultiActionClickListener(new SliderCourseCallback(this), 5));
    }

    /** Pays for the course (its id, and its item type as the server keys it) at its price, after its up-sell sheet if it has items; a toast tells the answer. */
    public void startPurchase(CourseModel course, String id, String itemType) {
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) showUpSell(course);
        else paymentViewModel.callPaymentApi(this, course, 0, Integer.parseInt(itemType), Integer.parseInt(id));
    }

    // The course's up-sell sheet, the items chosen on it, and the preferences that keep them
    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    /** Offers the course's up-sell items; the sheet's continue button pays for the course (ClickActionListener case 9). */
    public void showUpSell(CourseModel course) {
        sharedPreferences = AppUtils.getSharedPreferences(this);
        upSellDialog = UpSellSheet.show(this, course, upSellItems, new ClickActionListener(this, course, 9));
    }

    /** The course's payment sheet (study material and book flags; with the address form's order). */
    public void showPaymentDialog(int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        CoursePaymentSheet.show(this, courseModel, studyMaterialFlag, bookFlag, upSellItems, order);
    }

    public void openCourse(int studyMaterialFlag, int bookFlag, StoreOrderModel order) {
        showPaymentDialog(studyMaterialFlag, bookFlag, order);
    }

    /** The course's content under the address form, shown again once the form is done (ClickDispatcher case 28). */
    public View overlayView;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        overlayView = findViewById(R.id.list);
    }
}
