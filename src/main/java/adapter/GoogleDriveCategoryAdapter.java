package adapter;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.ui.clicks.ClickActionAdapter;

/** The Google-Drive course categories; a tap shows the category's subcategory tabs in its listener's place. */
public class GoogleDriveCategoryAdapter extends ClickActionAdapter<CourseCategoryItem, GoogleDriveCategoryAdapter.Listener> {
    public GoogleDriveCategoryAdapter(Listener listener, List<CourseCategoryItem> categories) {
        super(listener, categories, 17, CourseCategoryItem::getExamCategory);
    }

    /** The screen that lists the categories (a GoogleDriveCategoryFragment). */
    public interface Listener {
    }
}
