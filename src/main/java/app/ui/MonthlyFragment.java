package app.ui;

/** A current-affairs tab that CurrentAffairsFragment can show, in the container that it is given. */
public class MonthlyFragment extends BaseFragment {
    public final int containerId;

    public MonthlyFragment(int containerId) {
        this.containerId = containerId;
    }
}
