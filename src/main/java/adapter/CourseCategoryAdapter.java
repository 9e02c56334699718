package adapter;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.ui.clicks.ClickActionAdapter;

/** The course categories; a tap shows the category's courses in its listener's place. */
public class CourseCategoryAdapter extends ClickActionAdapter<CourseCategoryItem, CourseCategoryAdapter.Listener> {
    public CourseCategoryAdapter(Listener listener, List<CourseCategoryItem> categories) {
        super(listener, categories, 14, CourseCategoryItem::getExamCategory);
    }

    /** The screen that lists the categories (a CourseCategoryFragment). */
    public interface Listener {
    }
}
