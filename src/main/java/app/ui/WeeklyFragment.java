package app.ui;

/** The current-affairs tab of the weekly articles (type 2). */
public class WeeklyFragment extends ArticlesTabFragment {
    public WeeklyFragment() {
        super(2, "Weekly");
    }
}
