/*
 * Data binding for a layout with a FrameLayout root, a status TextView and a MaterialButton that
 * is handed to DownloadBindingBase. setStatusLabel stores the label, sets dirty bit 0 and requests
 * a rebind. executeBindings then clears the flags and writes the label into statusText when bit 0
 * or 1 is set. The constructor sets bit 1, so the first pass always writes the text.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qjdpzu.vfgxpt.R;

import bindingadapters.TextViewAdapter;

public final class DownloadBinding extends DownloadBindingBase {

    public static final SparseIntArray bindingIds = new SparseIntArray();
    // bit 0: status label changed, bit 1: rebind everything
    public long dirtyFlags;
    public final TextView statusText;

    static {
        bindingIds.put(R.id.btn_download, 2);
        bindingIds.put(R.id.progress_bar, 3);
    }

    public DownloadBinding(View v) {
        // mapBindings fills a four-slot array. bindingIds places btn_download in slot 2 and
        // progress_bar in slot 3, and the constructor reads slots 0 to 2.
        this(v, ViewDataBinding.mapBindings(null, v, 4, null, bindingIds));
    }

    private DownloadBinding(View v, Object[] bindings) {
        super(v, (MaterialButton) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        TextView textView = this.statusText;
        textView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String label;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a label set during this pass
            // leaves its bit for the next pass. Example: after construction the flags are 2, and 2
            // & 3 is 2, so the text is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        label = this.statusLabel;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewAdapter.setText(this.statusText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setStatusLabel(String label) {
        this.statusLabel = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
