/*
 * Shows a course's pricing plans in plan_card views and reports the tapped plan, with its course,
 * to a Listener. The plan list is taken from the course once, in the constructor.
 * onCreateViewHolder stores each card's PlanCardBinding in the view's tag, so onBindViewHolder
 * reads the name and price views back without another lookup.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.util.AppUtils;
import ui.binding.PlanCardBinding;

/** A course's pricing plans as plan cards (PlanCardBinding): each name and price; a tap picks the plan. */
public class PricingPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    private final CourseModel course;
    private final Listener listener;
    private final List<CoursePricingPlansModel> items;

    public PricingPlansAdapter(CourseModel course, Listener listener) {
        this.course = course;
        this.listener = listener;
        items = course.getPricingPlans();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_card, parent, false);
        // The tag holds the binding for the card's whole life and onBindViewHolder casts it back,
        // so nothing else may set this view's tag.
        card.setTag(PlanCardBinding.bind(card));
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanCardBinding card = (PlanCardBinding) holder.itemView.getTag();
        CoursePricingPlansModel plan = items.get(position);
        card.name.setText(plan.getName());
        ((TextView) card.price).setText(AppUtils.formatPrice(plan.getPrice()));
        // Set on each bind so that the lambda holds this position's plan.
        holder.itemView.setOnClickListener(v -> listener.onPricingPlanSelected(course, plan));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
