/*
 * Holds the views of a test navigation panel that has a tab strip but no answer counters. Each
 * view is stored in a final public field by the constructor, and callers read them directly.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of a test navigation panel without the answer counters. */
public final class TestNavPanelBinding {
    public final RelativeLayout root;
    public final RelativeLayout testActivityNav;
    public final TextView testNavGridView;
    public final TextView testNavListView;
    public final RecyclerView testNavRecyclerView;
    /**
     * testNavTabs is the LinearLayout that TestNavCountsBinding does not have, and this binding in
     * turn keeps none of that binding's counter views.
     */
    public final LinearLayout testNavTabs;
    public final View testNavView1;
    public final LinearLayout testShade;
    public final Button testSubmitBtn;
    public final Button testSubmitSection;

    /**
     * Stores the ten views in field order, with no lookup and no null checks.
     */
    public TestNavPanelBinding(RelativeLayout root, RelativeLayout testActivityNav, TextView testNavGridView,
            TextView testNavListView, RecyclerView testNavRecyclerView, LinearLayout testNavTabs,
            View testNavView1, LinearLayout testShade, Button testSubmitBtn, Button testSubmitSection) {
        this.root = root;
        this.testActivityNav = testActivityNav;
        this.testNavGridView = testNavGridView;
        this.testNavListView = testNavListView;
        this.testNavRecyclerView = testNavRecyclerView;
        this.testNavTabs = testNavTabs;
        this.testNavView1 = testNavView1;
        this.testShade = testShade;
        this.testSubmitBtn = testSubmitBtn;
        this.testSubmitSection = testSubmitSection;
    }
}
