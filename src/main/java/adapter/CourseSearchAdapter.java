package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;
import app.util.AppUtils;

/** The courses that a search found (title and price); a tap tells the listener. */
public class CourseSearchAdapter extends BaseRecyclerAdapter<CourseModel> {
    public final Listener listener;

    public CourseSearchAdapter(Listener listener, List<CourseModel> courses) {
        this.listener = listener;
        this.items = courses;
    }

    @Override
    protected String getText(CourseModel course) {
        return course.getCourseName() + "\n" + AppUtils.formatPrice(course.getPrice());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 21));
    }

    public interface Listener {
        void onCourseClick(CourseModel course);
    }
}
