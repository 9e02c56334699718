/*
 * Holds references to the views of a content page so callers reach each child without repeated
 * lookups. Two constructors fill the same fields from two different layouts, so several fields are
 * typed by a shared supertype: webPanel is a LinearLayout or an AdvancedWebView, mathPanel a
 * LinearLayout or a MathView, listContainer a RelativeLayout or a RecyclerView. No field records
 * which constructor ran, so code that needs the concrete type has to test it with instanceof
 * before casting.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ContentPageBinding {
  public final TextView titleText;

  public final ViewGroup webPanel;

  public final RelativeLayout rootLayout;

  public final ViewGroup listContainer;

  public final View overlay;

  public final ImageView icon;

  /**
   * Typed Object because one layout supplies a RelativeLayout here and the other a nested
   * IncludedContentBinding, which is not a View.
   */
  public final Object includedContent;

  public final ImageView thumbnail;

  public final TextView subtitle;

  public final ViewGroup mathPanel;

  public final TextView caption;

  public final TextView counter;

  public final ViewGroup scrollPanel;

  public final TextView footnote;

  public final View leftPanel;

  public final View rightPanel;

  public final ViewGroup secondWebPanel;

  public final ViewGroup secondMathPanel;

  public final TextView actionText;

  public final View indicator;

  /**
   * Layout whose panels are plain LinearLayouts and RelativeLayouts; here indicator is a TextView,
   * overlay a RelativeLayout and scrollPanel a LinearLayout.
   */
  public ContentPageBinding(FrameLayout layout, TextView titleText, LinearLayout webPanel,
      RelativeLayout rootLayout, RelativeLayout listContainer, RelativeLayout overlay,
      ImageView icon, RelativeLayout includedContent, ImageView thumbnail, TextView subtitle,
      LinearLayout mathPanel, TextView caption, TextView counter, LinearLayout scrollPanel,
      TextView footnote, LinearLayout leftPanel, LinearLayout rightPanel,
      LinearLayout secondWebPanel, LinearLayout secondMathPanel, TextView actionText,
      TextView indicator) {
    this.titleText = titleText;
    this.webPanel = webPanel;
    this.rootLayout = rootLayout;
    this.listContainer = listContainer;
    this.overlay = overlay;
    this.icon = icon;
    this.includedContent = includedContent;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.mathPanel = mathPanel;
    this.caption = caption;
    this.counter = counter;
    this.scrollPanel = scrollPanel;
    this.footnote = footnote;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.secondWebPanel = secondWebPanel;
    this.secondMathPanel = secondMathPanel;
    this.actionText = actionText;
    this.indicator = indicator;
  }

  /**
   * Layout with the concrete widgets: web views in both web panels, MathViews in both math panels,
   * a RecyclerView as listContainer, a NestedScrollView as scrollPanel and ImageViews for overlay
   * and the side panels.
   */
  public ContentPageBinding(RelativeLayout rootLayout, FrameLayout layout, TextView titleText,
      TextView subtitle, TextView caption, ImageView icon, ImageView thumbnail,
      ImageView indicator, TextView counter, AdvancedWebView webPanel, MathView mathPanel,
      NestedScrollView scrollPanel, TextView footnote, ImageView leftPanel, ImageView rightPanel,
      AdvancedWebView secondWebPanel, MathView secondMathPanel, RecyclerView listContainer,
      ImageView overlay, IncludedContentBinding includedContent, TextView actionText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.caption = caption;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.indicator = indicator;
    this.counter = counter;
    this.webPanel = webPanel;
    this.mathPanel = mathPanel;
    this.scrollPanel = scrollPanel;
    this.footnote = footnote;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.secondWebPanel = secondWebPanel;
    this.secondMathPanel = secondMathPanel;
    this.listContainer = listContainer;
    this.overlay = overlay;
    this.includedContent = includedContent;
    this.actionText = actionText;
  }
}
