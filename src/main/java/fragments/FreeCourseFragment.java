package fragments;

/** The free courses: a screen of the bottom navigation (FreeCourseListFragment, which a pull reloads). */
public class FreeCourseFragment extends FreeCourseListFragment {
}
