package app.ui;

/** A current-affairs tab that CurrentAffairsFragment can show. */
public class OtherFragment extends BaseFragment {
}
