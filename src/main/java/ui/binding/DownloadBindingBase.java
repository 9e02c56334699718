package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Data binding of the download layout: its button and the bound status label. */
public abstract class DownloadBindingBase extends ViewDataBinding {
    public final MaterialButton btnDownload;
    protected String statusLabel;

    protected DownloadBindingBase(View root, MaterialButton btnDownload) {
        super(null, root, 0);
        this.btnDownload = btnDownload;
    }

    public abstract void setStatusLabel(String statusLabel);
}
