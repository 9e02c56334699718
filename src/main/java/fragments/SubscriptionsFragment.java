package fragments;

import app.ui.BaseFragment;

/** The user's subscriptions: a screen of the bottom navigation. */
public class SubscriptionsFragment extends BaseFragment {
}
