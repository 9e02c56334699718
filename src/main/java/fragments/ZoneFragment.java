package fragments;

import app.ui.BaseFragment;

/** The zone of the app's extras: a screen of the bottom navigation. */
public class ZoneFragment extends BaseFragment {
}
