/*
 * Collects the views of nine layouts that share one slider-card shape; each constructor binds one
 * layout and sets layoutType to a value from 0 to 8. Most fields are View or Object because the
 * same slot holds unrelated widgets, so callers must cast according to layoutType; caption, for
 * instance, is a TextView, Button, PhotoView, RecyclerView, FrameLayout, LinearLayout or
 * AttachedLayout depending on the layout. getRoot returns rootView for all layouts, and getCard
 * casts btnViewWebStatus, which holds a CardView only in layouts 0 and 1.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.smarteist.autoimageslider.SliderView;

import extra.AttachedLayout;
import holder.FacultyViewHolder;

public final class SliderCardBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout rootView;

  public final View btnDownload;

  /**
   * A CardView in layouts 0 and 1, a Button in 8, an IncludedSliderBinding in 5, and a FrameLayout
   * or LinearLayout in the rest.
   */
  public final Object btnViewWebStatus;

  public final View slider;

  /**
   * Object because layout 4 puts a FacultyViewHolder here; layout 6 uses a SwitchCompat, layout 3
   * a RecyclerView, layout 2 a LinearLayout and the rest TextViews.
   */
  public final Object footer;

  /**
   * Object because layout 3 puts a FacultyViewHolder here; other layouts use TextViews,
   * FrameLayouts, a RecyclerView, a RelativeLayout or a LinearLayout.
   */
  public final Object frame;

  public final View footerIcon;

  public final View closeButton;

  public final Object caption;

  /**
   * Layout 7: every slot except btnViewWebStatus, a LinearLayout, is a TextView.
   */
  public SliderCardBinding(LinearLayout rootView, TextView slider, TextView footer,
      TextView frame, TextView caption, LinearLayout btnViewWebStatus, TextView footerIcon,
      TextView closeButton, TextView btnDownload) {
    layoutType = 7;
    this.rootView = rootView;
    this.slider = slider;
    this.footer = footer;
    this.frame = frame;
    this.caption = caption;
    this.btnViewWebStatus = btnViewWebStatus;
    this.footerIcon = footerIcon;
    this.closeButton = closeButton;
    this.btnDownload = btnDownload;
  }

  /**
   * All branches return rootView, so the listed cases do not change the result.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Only layouts 0 and 1 store a CardView in btnViewWebStatus; for any other layoutType the cast
   * throws ClassCastException, so call this only on bindings from those two layouts.
   */
  public final CardView getCard() {
    switch (layoutType) {
      case 0:
        return (CardView) btnViewWebStatus;
      default:
        return (CardView) btnViewWebStatus;
    }
  }

  /**
   * Layout 8: btnDownload, btnViewWebStatus and caption are Buttons.
   */
  public SliderCardBinding(LinearLayout rootView, Button btnDownload, Button btnViewWebStatus,
      TextView slider, TextView footer, FrameLayout frame, ImageView footerIcon,
      ImageView closeButton, Button caption) {
    layoutType = 8;
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnViewWebStatus = btnViewWebStatus;
    this.slider = slider;
    this.footer = footer;
    this.frame = frame;
    this.footerIcon = footerIcon;
    this.closeButton = closeButton;
    this.caption = caption;
  }

  /**
   * Layout 0: the card comes first and the root LinearLayout seventh.
   */
  public SliderCardBinding(CardView btnViewWebStatus, TextView slider, ImageView footerIcon,
      TextView footer, ImageView closeButton, TextView frame, LinearLayout rootView,
      TextView caption, Button btnDownload) {
    layoutType = 0;
    this.btnViewWebStatus = btnViewWebStatus;
    this.slider = slider;
    this.footerIcon = footerIcon;
    this.footer = footer;
    this.closeButton = closeButton;
    this.frame = frame;
    this.rootView = rootView;
    this.caption = caption;
    this.btnDownload = btnDownload;
  }

  /**
   * Layout 3: a SwipeRefreshLayout sits in footerIcon and an EditText in btnDownload.
   */
  public SliderCardBinding(LinearLayout rootView, FrameLayout btnViewWebStatus,
      FrameLayout slider, RecyclerView footer, FacultyViewHolder frame, AttachedLayout caption,
      SwipeRefreshLayout footerIcon, FrameLayout closeButton, EditText btnDownload) {
    layoutType = 3;
    this.rootView = rootView;
    this.btnViewWebStatus = btnViewWebStatus;
    this.slider = slider;
    this.footer = footer;
    this.frame = frame;
    this.caption = caption;
    this.footerIcon = footerIcon;
    this.closeButton = closeButton;
    this.btnDownload = btnDownload;
  }

  /**
   * Layout 1: caption is a PhotoView and closeButton a second CardView.
   */
  public SliderCardBinding(CardView btnViewWebStatus, TextView slider, TextView footer,
      PhotoView caption, TextView frame, CardView closeButton, LinearLayout rootView,
      ImageView footerIcon, RelativeLayout btnDownload) {
    layoutType = 1;
    this.btnViewWebStatus = btnViewWebStatus;
    this.slider = slider;
    this.footer = footer;
    this.caption = caption;
    this.frame = frame;
    this.closeButton = closeButton;
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.btnDownload = btnDownload;
  }

  /**
   * Layout 4: RecyclerViews sit in frame and btnDownload, and an EditText in closeButton.
   */
  public SliderCardBinding(LinearLayout rootView, FrameLayout btnViewWebStatus,
      FacultyViewHolder footer, RecyclerView frame, FrameLayout caption, ImageView footerIcon,
      EditText closeButton, RecyclerView btnDownload, TextView slider) {
    layoutType = 4;
    this.rootView = rootView;
    this.btnViewWebStatus = btnViewWebStatus;
    this.footer = footer;
    this.frame = frame;
    this.caption = caption;
    this.footerIcon = footerIcon;
    this.closeButton = closeButton;
    this.btnDownload = btnDownload;
    this.slider = slider;
  }

  /**
   * Layout 2: a RecyclerView sits in closeButton and a SwipeRefreshLayout in btnDownload.
   */
  public SliderCardBinding(LinearLayout rootView, LinearLayout btnViewWebStatus,
      LinearLayout footer, TextView slider, RelativeLayout frame, ImageView footerIcon,
      LinearLayout caption, RecyclerView closeButton, SwipeRefreshLayout btnDownload) {
    layoutType = 2;
    this.rootView = rootView;
    this.btnViewWebStatus = btnViewWebStatus;
    this.footer = footer;
    this.slider = slider;
    this.frame = frame;
    this.footerIcon = footerIcon;
    this.caption = caption;
    this.closeButton = closeButton;
    this.btnDownload = btnDownload;
  }

  /**
   * Layout 5: btnViewWebStatus holds a nested IncludedSliderBinding and btnDownload a SliderView.
   */
  public SliderCardBinding(LinearLayout rootView, IncludedSliderBinding btnViewWebStatus,
      FrameLayout frame, RecyclerView caption, RelativeLayout footerIcon,
      RecyclerView closeButton, SliderView btnDownload, TextView slider, TextView footer) {
    layoutType = 5;
    this.rootView = rootView;
    this.btnViewWebStatus = btnViewWebStatus;
    this.frame = frame;
    this.caption = caption;
    this.footerIcon = footerIcon;
    this.closeButton = closeButton;
    this.btnDownload = btnDownload;
    this.slider = slider;
    this.footer = footer;
  }

  /**
   * Layout 6: footer is a SwitchCompat and btnDownload an EditText.
   */
  public SliderCardBinding(LinearLayout rootView, LinearLayout btnViewWebStatus,
      SwitchCompat footer, TextView slider, LinearLayout frame, RecyclerView caption,
      FrameLayout closeButton, ImageView footerIcon, EditText btnDownload) {
    layoutType = 6;
    this.rootView = rootView;
    this.btnViewWebStatus = btnViewWebStatus;
    this.footer = footer;
    this.slider = slider;
    this.frame = frame;
    this.caption = caption;
    this.closeButton = closeButton;
    this.footerIcon = footerIcon;
    this.btnDownload = btnDownload;
  }
}
