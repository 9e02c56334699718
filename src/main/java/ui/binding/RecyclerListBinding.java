/*
 * Holds a RelativeLayout root with an ImageView, a LinearLayout and a RecyclerView. The two
 * constructors differ only in how kind is set: one takes it as an argument, the other fixes it at
 * 1.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a RelativeLayout holding an ImageView, a LinearLayout and
 * a RecyclerView.
 */
public final class RecyclerListBinding {

    /**
     * Only getRoot reads kind, and every value gives the same result there.
     */
    public final int kind;

    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(RelativeLayout rootLayout, ImageView iconView,
                               LinearLayout listContainer, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    public final RelativeLayout getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Same as the five-argument constructor called with kind 1.
     */
    public RecyclerListBinding(RelativeLayout rootLayout, ImageView iconView,
                               LinearLayout listContainer, RecyclerView recyclerView) {
        kind = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }
}
