/*
 * Reloads a course list when the user pulls to refresh, casting the fragment to the type that its
 * kind selects.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of a course screen: loads its list anew. kind 0: TeacherCourseFragment; 10: FreeClassStudyFragment;
 * 18: TeacherCoursesFragment, by the same rule as its first load.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseFragment fragment;
    public final int kind;

    public RefreshListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            ((TeacherCourseFragment) fragment).viewModel.getAllGDCourses(true);
        } else if (kind == 10) {
            FreeClassStudyFragment free = (FreeClassStudyFragment) fragment;
            free.viewModel.getYoutubeClassStudy(free.examId, free);
        } else {
            // Any kind other than 0 and 10 is treated as a TeacherCoursesFragment.
            TeacherCoursesFragment teacher = (TeacherCoursesFragment) fragment;
            // With a teacher id and no filter, the teacher's courses are fetched; with a non-empty
            // filter, courses are fetched by that filter; with no teacher id, or with an empty
            // filter, nothing is reloaded.
            if (teacher.teacherId != null && teacher.filterParam == null) {
                teacher.courseViewModel.fetchAllCoursesByTeacherId(teacher, teacher.teacherId);
            } else if (teacher.teacherId != null && teacher.filterParam != null && !teacher.filterParam.isEmpty()) {
                teacher.courseViewModel.fetchAllCoursesByParam(teacher, teacher.filterParam);
            }
        }
    }
}
