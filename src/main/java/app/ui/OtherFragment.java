package app.ui;

/** The current-affairs tab of the other articles (type 4). */
public class OtherFragment extends ArticlesTabFragment {
    public OtherFragment() {
        super(4, "Other");
    }
}
