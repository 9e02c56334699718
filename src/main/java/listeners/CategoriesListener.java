package listeners;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** Gets the course categories when they have been loaded. */
public interface CategoriesListener {
    void onCategoriesLoaded(List<CourseCategoryItem> categories);
}
