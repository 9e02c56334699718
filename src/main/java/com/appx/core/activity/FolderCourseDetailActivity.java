package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.listener.CourseDetailClickListener;
import app.listener.CourseSheetClickListener;
import app.ui.CoursePaymentSheet;
import app.ui.UpSellSheet;
import app.ui.clicks.PricingPlansAdapter;
import app.util.AppUtils;

/**
 * The course that the screen before selected (CourseViewModel.setSelectedCourse), its price and plans (a pick keeps
 * COURSE_SELECTED_PRICE_PLAN_ID): buy it (through its up-sell and book sheets to its payment sheet), pay in
 * installments, see its contents.
 */
public class FolderCourseDetailActivity extends BaseActivity implements PricingPlansAdapter.Listener {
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
        ((TextView) findViewById(R.id.course_price)).setText(AppUtils.formatPrice(AppUtils.getCourseAmount(courseModel)));
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        if (!AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            RecyclerView plans = findViewById(R.id.plans);
            plans.setLayoutManager(new LinearLayoutManager(this));
            plans.setAdapter(new PricingPlansAdapter(courseModel, this));
        }
        findViewById(R.id.buy).setOnClickListener(v -> buy());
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

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", plan.getId()).apply();
        ((TextView) findViewById(R.id.course_price)).setText(AppUtils.formatPrice(plan.getPrice()));
    }

    /** The course's payment sheet; with the address form's order, with its book. */
    public void showPaymentDialog(CourseModel course, StoreOrderModel order) {
        CoursePaymentSheet.show(this, course, 0, order == null ? 0 : 1, upSellItems, order);
    }

    public void proceedWithCourse(CourseModel course, StoreOrderModel order) {
        showPaymentDialog(course, order);
    }

    // The course's up-sell sheet (the items chosen on it), shown before the book sheet when the course has up-sell items
    public BottomSheetDialog upSellDialog;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    public void buy() {
        if (AppUtils.isPaymentDisabled(courseModel)) Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        else if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) showBookSheet();
        else upSellDialog = UpSellSheet.show(this, courseModel, upSellItems, new ClickActionListener(this, courseModel, 4));
    }

    /** After the up-sell sheet: the book sheet. */
    public void startMyActivity(CourseModel course, StoreOrderModel order) {
        showBookSheet();
    }
}
