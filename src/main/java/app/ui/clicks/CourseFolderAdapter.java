package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.listener.ClickActionListener;
import app.util.AppUtils;

/** Course folders (title and price); a tap tells the listener which one was opened. */
public class CourseFolderAdapter extends BaseRecyclerAdapter<CourseModel> {
    public final Listener listener;

    public CourseFolderAdapter(Listener listener, List<CourseModel> courses) {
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
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 26));
    }

    public interface Listener {
        void onFolderClick(CourseModel course);
    }
}
