package app.ui;

/** The course combos (a tab of the course screens). */
public class ComboFragment extends BaseFragment {
}
