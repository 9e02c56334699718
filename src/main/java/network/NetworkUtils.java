package network;

import android.widget.ImageView;

/** Loads an image from its address into a view. */
public interface NetworkUtils {
    void loadImageInto(ImageView imageView, String url);
}
