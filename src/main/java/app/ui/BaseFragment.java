package app.ui;

import androidx.fragment.app.Fragment;

/** The app's base fragment: every screen fragment of the app extends it. */
public class BaseFragment extends Fragment {
}
