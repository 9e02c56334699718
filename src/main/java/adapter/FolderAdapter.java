package adapter;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.ui.clicks.ClickActionAdapter;
import app.ui.clicks.CourseFolderAdapter;

/** Folder courses (title and price); a tap tells the listener which folder was chosen. */
public class FolderAdapter extends ClickActionAdapter<CourseModel, FolderAdapter.Listener> {
    public FolderAdapter(Listener listener, List<CourseModel> courses) {
        super(listener, courses, 25, CourseFolderAdapter::text);
    }

    public interface Listener {
        void onFolderSelected(CourseModel course);
    }
}
