/*
 * Fetches the course list through CourseViewModel, keeps the course whose id equals the "id" extra
 * and puts its name on the buy sheet. The buy button then goes one of two ways. With no up-sell
 * items it goes straight to the payment sheet. Otherwise it shows the up-sell sheet, handing it
 * upSellSelectedItems and a ClickActionListener of case 5.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.ui.UpSellSheet;
import app.ui.CoursePaymentSheet;
import app.util.AppUtils;

/** A folder course (extra "id") from the server: its buy button offers its up-sell items, then orders it. */
public class FolderNewCourseDetailActivity extends BaseActivity {
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public Dialog upSellDialog;
    /**
     * The map the up-sell sheet is given; showPaymentDialog hands this same map to the payment
     * sheet, so items chosen there reach payment.
     */
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_buy);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getCourses(null, courses -> {
            // Objects.equals compares without throwing when an id or the extra is null; if several
            // courses share the id, the last match is kept.
            for (CourseModel course : courses) if (Objects.equals(course.getId(), getIntent().getStringExtra("id"))) courseModel = course;
            ((TextView) findViewById(R.id.buy_sheet_title)).setText(courseModel.getCourseName());
        });
        findViewById(R.id.buy_now_button).setOnClickListener(v -> {
            // A null order here means no address form was filled, so the payment sheet gets book
            // flag 0.
            if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) startMyActivity(courseModel, null);
            else upSellDialog = UpSellSheet.show(this, courseModel, upSellSelectedItems, new ClickActionListener(this, courseModel, 5));
        });
    }

    /** The course's payment sheet; with the address form's order, with its book. */
    public void showPaymentDialog(CourseModel course, StoreOrderModel order) {
        // The book flag follows the order alone: null gives 0, any order gives 1; the study
        // material flag is always 0 on this screen.
        CoursePaymentSheet.show(this, course, 0, order == null ? 0 : 1, upSellSelectedItems, order);
    }

    /**
     * Only forwards to showPaymentDialog with the same course and order.
     */
    public void startMyActivity(CourseModel course, StoreOrderModel order) {
        showPaymentDialog(course, order);
    }
}
