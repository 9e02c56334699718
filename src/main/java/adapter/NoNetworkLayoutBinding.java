package adapter;

import android.view.View;

/** Binding of the included no-network layout: holds its root. */
public final class NoNetworkLayoutBinding {
    public final View root;

    private NoNetworkLayoutBinding(View root) {
        this.root = root;
    }

    public static NoNetworkLayoutBinding bind(View view) {
        return new NoNetworkLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
