package fragments;

import app.ui.BaseFragment;

/** The downloaded videos: a screen of the bottom navigation. */
public class DownloadsFragment extends BaseFragment {
}
