package app.ui.clicks;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

import app.util.AppUtils;

/** A course's pricing plans: each name and price; a tap picks the plan. */
public class PricingPlansAdapter extends DetailRowAdapter<CoursePricingPlansModel> {
    public interface Listener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    private final CourseModel course;
    private final Listener listener;

    public PricingPlansAdapter(CourseModel course, Listener listener) {
        this.course = course;
        this.listener = listener;
        items = course.getPricingPlans();
    }

    @Override
    protected void bind(Row row, CoursePricingPlansModel plan) {
        row.title.setText(plan.getName());
        row.text.setText(AppUtils.formatPrice(plan.getPrice()));
        row.itemView.setOnClickListener(v -> listener.onPricingPlanSelected(course, plan));
    }
}
