package app.ui;

/** A current-affairs tab that CurrentAffairsFragment can show. */
public class ItemSelectionListener extends BaseFragment {
}
