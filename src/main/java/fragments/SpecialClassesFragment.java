package fragments;

import app.ui.BaseFragment;

/** The special classes: a screen of the bottom navigation. */
public class SpecialClassesFragment extends BaseFragment {
}
