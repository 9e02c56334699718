package app.ui;

/** The current-affairs tab of the monthly articles (type 3), given the container that CurrentAffairsFragment names. */
public class MonthlyFragment extends ArticlesTabFragment {
    public final int containerId;

    public MonthlyFragment(int containerId) {
        super(3, "Monthly");
        this.containerId = containerId;
    }
}
