package adapters;

import app.ui.clicks.CourseAdapter;

/** Course cells of the grid look: a tap opens the folder course as CourseAdapter's rows do. */
public class GridCourseAdapter extends CourseAdapter {
    public GridCourseAdapter(CourseAdapterListener listener) {
        super(listener, true);
    }
}
