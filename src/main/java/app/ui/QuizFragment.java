package app.ui;

/** A quiz; its submit dialog's button submits it (DialogClickListener type 0). */
public class QuizFragment extends BaseFragment {
    public final QuizPresenter quizPresenter = new QuizPresenter();
}
