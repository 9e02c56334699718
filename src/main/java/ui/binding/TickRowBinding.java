/*
 * Binds an already inflated row view. bind finds the tick ImageView and the value TextView under
 * it and returns a binding with kind 2, or throws naming the first ID it could not find. getRoot
 * returns rootRow for every kind.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

import util.ViewFinder;

/**
 * Binding for a LinearLayout row with a tick icon and a value TextView.
 */
public final class TickRowBinding {

    public final int kind;

    public final LinearLayout rootRow;
    public final ImageView tickView;
    public final TextView valueView;

    /**
     * i tracks the ID being looked up. If tick is missing the message names R.id.tick; if only
     * value is missing it names R.id.value. rootView itself must be a LinearLayout, or the cast
     * throws ClassCastException.
     */
    public static TickRowBinding bind(View rootView) {
        int i = R.id.tick;
        ImageView tick = (ImageView) ViewFinder.findChildViewById(rootView, R.id.tick);
        if (tick != null) {
            i = R.id.value;
            TextView value = (TextView) ViewFinder.findChildViewById(rootView, R.id.value);
            if (value != null) {
                return new TickRowBinding((LinearLayout) rootView, tick, value, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return rootRow;
            case 1:
                return rootRow;
            default:
                return rootRow;
        }
    }

    public TickRowBinding(LinearLayout rootRow, ImageView tickView, TextView valueView, int kind) {
        this.kind = kind;
        this.rootRow = rootRow;
        this.tickView = tickView;
        this.valueView = valueView;
    }
}
