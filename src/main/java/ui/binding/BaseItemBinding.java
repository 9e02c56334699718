/*
 * Data binding base that registers the root view with ViewDataBinding, declaring no observable
 * fields, and keeps one ImageView for subclasses.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public BaseItemBinding(View view, ImageView imageView) {
        super(null, view, 0);
        this.icon = imageView;
    }
}
