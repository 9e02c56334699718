/*
 * Holds a LinearLayout, a ContentHolder and a WebView together. Unlike the other variant-tagged
 * classes here, the caller supplies the variant number rather than the constructor fixing it, so
 * any int is accepted and stored unchanged.
 */
package ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import holder.ContentHolder;

public final class WebContentBinding {

    public final int variant;
    public final LinearLayout llTextTitle;
    public final ContentHolder recyclerView;
    public final WebView shimmerFrameLayout;

    public WebContentBinding(LinearLayout llTextTitle, ContentHolder recyclerView, WebView shimmerFrameLayout,
            int variant) {
        this.variant = variant;
        this.llTextTitle = llTextTitle;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }
}
