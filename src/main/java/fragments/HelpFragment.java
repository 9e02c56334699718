package fragments;

import app.ui.BaseFragment;

/** Help: a screen of the bottom navigation. */
public class HelpFragment extends BaseFragment {
}
