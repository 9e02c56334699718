package util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

/** Finds the views of a binding under its root and puts fragments into a container of the activity. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** A view with this id among the descendants of root's children (not root itself), or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findChildViewById(root, id);
    }

    private static FragmentTransaction transaction(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
    }

    /** Adds fragment into the container, over what it holds. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        transaction(context).add(containerId, fragment, tag).commit();
    }

    /** Adds fragment into the container and onto the back stack, so Back returns to what was shown. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        transaction(context).add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Puts fragment into the container in place of what it holds. */
    public static void replace(Context context, int containerId, Fragment fragment, String tag) {
        transaction(context).replace(containerId, fragment, tag).commit();
    }
}
