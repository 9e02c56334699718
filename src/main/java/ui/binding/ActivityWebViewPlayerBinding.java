/*
 * Inflates activity_web_view_player without a parent and wraps its pdf_layout view in
 * ContentVideoBinding, which finds the PDF view and the download progress views under it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

/** The views of activity_web_view_player: its included pdf layout. */
public class ActivityWebViewPlayerBinding {
    public final View root;
    public final ContentVideoBinding pdfLayout;

    private ActivityWebViewPlayerBinding(View root) {
        this.root = root;
        // If the pdf_layout id is missing, ContentVideoBinding's lookups throw on the null view.
        pdfLayout = new ContentVideoBinding(root.findViewById(R.id.pdf_layout));
    }

    public static ActivityWebViewPlayerBinding inflate(LayoutInflater inflater) {
        return new ActivityWebViewPlayerBinding(inflater.inflate(R.layout.activity_web_view_player, null, false));
    }
}
