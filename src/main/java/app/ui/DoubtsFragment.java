package app.ui;

/** The doubts (a tab of the course screens). */
public class DoubtsFragment extends BaseFragment {
}
