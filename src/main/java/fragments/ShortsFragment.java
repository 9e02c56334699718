package fragments;

import app.ui.BaseFragment;

/** Short videos: a screen of the bottom navigation. */
public class ShortsFragment extends BaseFragment {
}
