package v3;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

/** Gets the free classes' lists from FreeCoursesViewModel. */
public interface FreeClassStudyListener {
    void onFreeClassesLoaded(List<? extends FreeClassModel> classes);

    void onExamListLoaded(List<? extends YoutubeClassExamListModel> exams);

    void showClasses(List<? extends YoutubeClassStudyModel> subjects);

    /** The exam has no classes, or they couldn't be loaded. */
    void showEmptyState();
}
