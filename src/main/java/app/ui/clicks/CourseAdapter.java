package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickActionListener;
import app.util.AppUtils;
import listeners.CourseListener;
import ui.binding.CoursePriceBinding;

/** Course rows (course_price through CoursePriceBinding: title and price); a tap opens the course: a bought folder course's contents, else the course itself. */
public class CourseAdapter extends BaseRecyclerAdapter<CourseModel> {
    private final CourseAdapterListener adapterListener;
    protected final boolean folderCourses;

    public CourseAdapter(CourseAdapterListener listener, boolean folderCourses) {
        this.adapterListener = listener;
        this.folderCourses = folderCourses;
    }

    public void setCourses(List<? extends CourseModel> courses) {
        items = new ArrayList<>(courses);
        notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View view, CourseModel course) {
        if (courseListener != null) courseListener.onCourseSelected(course);
        else if (opensContents(course)) adapterListener.openFolderCourse(course);
        else adapterListener.openCourseExplore(course);
    }

    /** Whether a tap opens the course's contents: a folder course that the user has bought (isPaid "1", as the server tells). */
    protected boolean opensContents(CourseModel course) {
        return folderCourses && "1".equals(course.getIsPaid());
    }

    public interface CourseAdapterListener {
        void openFolderCourse(CourseModel course);

        void openCourseExplore(CourseModel course);
    }

    // A course list of a course screen: a tap tells its CourseListener which course was chosen.
    public FragmentActivity activity;
    public CourseListener courseListener;

    public CourseAdapter(FragmentActivity activity, CourseListener courseListener, List<CourseModel> courses, boolean folderCourses) {
        this(null, folderCourses);
        this.activity = activity;
        this.courseListener = courseListener;
        this.items = new ArrayList<>(courses);
    }

    /** What a row's tap tells (ClickActionListener case 24): its course goes where onItemClick sends it. */
    public final CourseClickListener listener = course -> onItemClick(null, course);

    public interface CourseClickListener {
        void onCourseClick(CourseModel course);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_price, parent, false);
        row.setTag(CoursePriceBinding.bind(row));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoursePriceBinding row = (CoursePriceBinding) holder.itemView.getTag();
        ((TextView) row.title).setText(getItem(position).getCourseName());
        ((TextView) row.price).setText(AppUtils.formatPrice(getItem(position).getPrice()));
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 24));
    }
}
