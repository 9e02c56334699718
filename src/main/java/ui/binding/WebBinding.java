package ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import holder.ContentHolder;

public final class WebBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout container;

  public final ContentHolder itemData;

  public final WebView webView;

  /**
   * layoutType comes from the caller and is stored unchecked; it must match the layout the views
   * were taken from.
   */
  public WebBinding(LinearLayout container, ContentHolder itemData, WebView webView,
      int layoutType) {
    this.layoutType = layoutType;
    this.container = container;
    this.itemData = itemData;
    this.webView = webView;
  }
}
