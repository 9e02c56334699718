package app.ui;

import android.os.Bundle;

import ui.binding.FragmentCustomDoubtsBinding;

/**
 * Java shell of CustomDoubtsFragment.kt (issue 9), holding only what ActionRunnable's kind 1 reads and what
 * CallbackDispatcher's discuss item calls (create), so that they compile before the Kotlin file comes in. Delete this
 * file when CustomDoubtsFragment.kt is brought in; that file then posts ActionRunnable(this, 1) from onDoubtAdded, and
 * joins create to its newInstance.
 */
public class CustomDoubtsFragment extends BaseFragment {
    public static int INIT;
    public FragmentCustomDoubtsBinding binding;

    /** The doubts screen of the bottom navigation (CallbackDispatcher): mine or all, heading hidden or not, of a user and a course ("-1": any). */
    public CustomDoubtsFragment create(boolean isMyDoubts, boolean hideHeading, String userId, String courseId) {
        Bundle args = new Bundle();
        args.putBoolean("isMyDoubts", isMyDoubts);
        args.putBoolean("hideHeading", hideHeading);
        args.putString("userId", userId);
        args.putString("courseId", courseId);
        setArguments(args);
        return this;
    }
}
