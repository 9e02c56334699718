package app.ui;

import ui.binding.FragmentCustomDoubtsBinding;

/**
 * Java shell of CustomDoubtsFragment.kt (issue 9), holding only what ActionRunnable's kind 1 reads, so that
 * ActionRunnable compiles before the Kotlin file comes in. Delete this file when CustomDoubtsFragment.kt is brought in;
 * that file then posts ActionRunnable(this, 1) from onDoubtAdded.
 */
public class CustomDoubtsFragment extends BaseFragment {
    public static int INIT;
    public FragmentCustomDoubtsBinding binding;
}
