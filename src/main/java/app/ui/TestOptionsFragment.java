package app.ui;

/** The options of a test question. */
public class TestOptionsFragment extends BaseFragment {
}
