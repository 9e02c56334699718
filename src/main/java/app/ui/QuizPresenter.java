package app.ui;

/** The state of a quiz: once submitted, it takes no more answers. */
public class QuizPresenter {
    public boolean submitted;

    public void submitQuiz() {
        submitted = true;
    }
}
