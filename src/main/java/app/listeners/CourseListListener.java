package app.listeners;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;

import java.util.List;

/** Gets the courses (and their categories) that the server lists. */
public interface CourseListListener {
    void updateCourses(List<? extends CourseModel> courses);

    void onCourseCategoriesLoaded(List<? extends CourseCategoryItem> categories);
}
