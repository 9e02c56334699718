package fragments;

import app.ui.BaseFragment;

/** The user's purchases: a screen of the bottom navigation. */
public class MyPurchasesFragment extends BaseFragment {
}
