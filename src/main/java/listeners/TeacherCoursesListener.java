package listeners;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

/** Gets a teacher's paid courses, the one that the user chose, and word that the main screen should be updated. */
public interface TeacherCoursesListener {
    void showTeacherPaidCourses(List<TeacherPaidCourseModel> courses);

    void onTeacherCourseSelected(TeacherPaidCourseModel course);

    void updateMainScreen();
}
