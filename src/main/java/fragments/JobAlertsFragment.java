package fragments;

import app.ui.BaseFragment;

/** Job alerts: a screen of the bottom navigation. */
public class JobAlertsFragment extends BaseFragment {
}
