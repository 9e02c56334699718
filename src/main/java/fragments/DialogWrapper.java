package fragments;

import app.ui.BaseFragment;

/** The folder courses that the user subscribed to: a screen of the bottom navigation. */
public class DialogWrapper extends BaseFragment {
}
