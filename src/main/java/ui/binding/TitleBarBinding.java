/*
 * Binds a title bar whose root is a LinearLayout holding one required title TextView. bind looks
 * the title up and builds a binding with layoutType 0, using the root as both rootView and
 * content.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.R;

import util.ViewFinder;

public final class TitleBarBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout rootView;

  public final LinearLayout content;

  public final TextView title;

  public static TitleBarBinding bind(View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
    // before the title is checked.
    LinearLayout root = (LinearLayout) rootView;

      TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
      if (title == null) {
          // The message carries the full resource name of the missing title id.
          String missingId = rootView.getResources().getResourceName(R.id.title);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new TitleBarBinding((LinearLayout) rootView, root, title, 0);
  }

  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public TitleBarBinding(LinearLayout rootView, LinearLayout content, TextView title,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }
}
