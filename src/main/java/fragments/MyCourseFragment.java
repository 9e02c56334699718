/*
 * Shows the signed-in user's purchased courses as cards in a RecyclerView built in code, not
 * inflated from a layout. CourseViewModel's getMyCourses fills the fragment's courses list through
 * a callback. The inner Cards adapter reads that list by position, so its row count and contents
 * follow whatever the callback added. A card or its view button records the course in the view
 * model and then starts the contents activity. The invoice button starts the invoice screen with
 * the course's id and name as extras.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;
import ui.binding.PurchasedCourseItemBindingImpl;

/**
 * The user's courses: a screen of the bottom navigation. The signed-in user's courses as cards; a card opens the
 * course's contents, as a bought course's row does, and its invoice button the invoice.
 */
public class MyCourseFragment extends BaseFragment {
    /**
     * Backing list of Cards; only the getMyCourses callback adds to it, and nothing here removes
     * entries.
     */
    public final List<PurchasedCourseModel> courses = new ArrayList<>();
    public CourseViewModel courseViewModel;
    public RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment, so openCourse records
        // the selection on the same instance that loaded the list.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new Cards());
        // The callback appends the whole result and redraws every row; getAdapter() returns the
        // Cards instance set just above.
        courseViewModel.getMyCourses(mine -> {
            courses.addAll(mine);
            list.getAdapter().notifyDataSetChanged();
        });
        return list;
    }

    /**
     * The Intent carries no extras, so setSelectedCourse is the only place this code records which
     * course was opened, and it runs before the activity starts.
     */
    public void openCourse(PurchasedCourseModel course) {
        courseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    private final class Cards extends RecyclerView.Adapter<Card> {
        @NonNull
        @Override
        public Card onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Card(LayoutInflater.from(parent.getContext()).inflate(R.layout.purchased_course_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Card card, int position) {
            // Listeners are set again on every bind, so a recycled card opens the course now at
            // its position rather than the one it showed before.
            PurchasedCourseModel course = courses.get(position);
            card.binding.setCourse(course);
            card.itemView.setOnClickListener(v -> openCourse(course));
            card.binding.btnViewCourse.setOnClickListener(v -> openCourse(course));
            // The invoice screen gets the course as two extras, "courseId" and "courseName", both
            // read from the bound model.
            card.binding.btnViewInvoice.setOnClickListener(v -> startActivity(new Intent(requireContext(), ViewInvoiceActivity.class)
                    .putExtra("courseId", course.getId()).putExtra("courseName", course.getCourseName())));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }

    private static final class Card extends RecyclerView.ViewHolder {
        /**
         * Created once per holder from the inflated purchased_course_item view and reused for
         * every course bound to it.
         */
        final PurchasedCourseItemBindingImpl binding;

        Card(View view) {
            super(view);
            binding = new PurchasedCourseItemBindingImpl(view);
        }
    }
}
