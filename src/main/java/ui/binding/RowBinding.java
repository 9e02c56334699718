package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout container;

  public final TextView text;

  /**
   * The FrameLayout only selects this overload and layoutType 1; it is not stored.
   */
  public RowBinding(LinearLayout container, FrameLayout layout, TextView text) {
    layoutType = 1;
    this.container = container;
    this.text = text;
  }

  public RowBinding(LinearLayout container, TextView text) {
    layoutType = 0;
    this.container = container;
    this.text = text;
  }
}
