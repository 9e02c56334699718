package binding;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of a test navigation panel that keeps only its root and its divider view. */
public final class TestHeaderBinding {
    public final int variant;
    public final RelativeLayout root;
    public final View testNavView1;

    public TestHeaderBinding(RelativeLayout root, View testNavView1, int variant) {
        this.root = root;
        this.testNavView1 = testNavView1;
        this.variant = variant;
    }
}
