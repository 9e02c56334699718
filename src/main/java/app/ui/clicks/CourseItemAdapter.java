package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;
import java.util.function.Consumer;

import app.listener.MultiActionClickListener;
import ui.binding.CardBinding;

/** Courses as cards with a View button that hands the course to the listener; a tap on the card or its title is a tap on the button. */
public class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.CourseItemHolder> {
    public final List<CourseModel> courses;
    public final Consumer<CourseModel> listener;

    public CourseItemAdapter(List<CourseModel> courses, Consumer<CourseModel> listener) {
        this.courses = courses;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseItemHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemHolder holder, int position) {
        CourseModel course = courses.get(position);
        holder.binding.title.setText(course.getCourseName());
        holder.binding.actionButton.setOnClickListener(v -> listener.accept(course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public static class CourseItemHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public CourseItemHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(new MultiActionClickListener(this, 21));
            // 24 is no case of its own: the listener's default taps the card
            binding.title.setOnClickListener(new MultiActionClickListener(binding, 24));
        }
    }
}
