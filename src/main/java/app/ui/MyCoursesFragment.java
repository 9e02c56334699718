package app.ui;

/** The user's courses (a tab of the course screens), of one class when classId is given. */
public class MyCoursesFragment extends BaseFragment {
    public int classId;

    public MyCoursesFragment() {
    }

    public MyCoursesFragment(int classId) {
        this.classId = classId;
    }
}
