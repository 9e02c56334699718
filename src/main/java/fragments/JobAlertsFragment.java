package fragments;

import app.ui.ListFragment;

/** Job alerts: a screen of the bottom navigation; the job notifications (ListFragment). */
public class JobAlertsFragment extends ListFragment {
}
