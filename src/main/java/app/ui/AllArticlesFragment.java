package app.ui;

/** The "All" current-affairs tab: every article, each opened by its View button over CurrentAffairsFragment. */
public class AllArticlesFragment extends ArticlesTabFragment {
    public AllArticlesFragment() {
        super(0, "All");
    }
}
