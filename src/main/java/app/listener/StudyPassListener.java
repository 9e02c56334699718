package app.listener;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;

import java.util.List;

/** What the study-pass view model tells its screen: the courses of a pass, and the passes bought. */
public interface StudyPassListener {
    void setCourses(List<? extends CourseModel> courseList);

    void setPurchasedTeachers(List<StudyPassDataModel> teachersList);
}
