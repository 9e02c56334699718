package fragments;

import app.ui.BaseFragment;

/** The classes' timetable: a screen of the bottom navigation. */
public class TimetableFragment extends BaseFragment {
}
