package app.ui;

/** The "All" current-affairs tab: every article, each opened by its View button over CurrentAffairsFragment. */
public class ItemSelectionListener extends ArticlesTabFragment {
    public ItemSelectionListener() {
        super(0, "All");
    }
}
