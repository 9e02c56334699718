package app.listener;

/** The screen that shows the quiz test series: opens the one selected. */
public interface QuizTestSeriesHost {
    void openQuizTestSeries();
}
