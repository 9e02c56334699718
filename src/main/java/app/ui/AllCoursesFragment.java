package app.ui;

/** All the courses (a tab of the course screens), of one class when classId is given. */
public class AllCoursesFragment extends BaseFragment {
    public int classId;

    public AllCoursesFragment() {
    }

    public AllCoursesFragment(int classId) {
        this.classId = classId;
    }
}
