package fragments;

import app.ui.BaseFragment;

/** The user's profile (argument "container": the id of the container that it is shown in): a screen of the bottom navigation. */
public class ProfileFragment extends BaseFragment {
}
