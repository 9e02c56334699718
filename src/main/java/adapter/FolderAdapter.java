package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;
import app.util.AppUtils;

/** Folder courses (title and price); a tap tells the listener which folder was chosen. */
public class FolderAdapter extends BaseRecyclerAdapter<CourseModel> {
    public final Listener listener;

    public FolderAdapter(Listener listener, List<CourseModel> courses) {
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
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 25));
    }

    public interface Listener {
        void onFolderSelected(CourseModel course);
    }
}
