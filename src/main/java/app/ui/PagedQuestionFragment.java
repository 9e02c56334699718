package app.ui;

/** A test's questions, a page at a time. */
public class PagedQuestionFragment extends BaseFragment {
    public static int INIT;
}
