package app.ui;

import android.view.View;

/** A screen in a nested scroll view (its binding's scrollView). */
public class NestedScrollFragment extends BaseFragment {
    public final Binding binding = new Binding();

    public static final class Binding {
        public View scrollView;
    }
}
