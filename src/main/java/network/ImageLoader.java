package network;

import android.widget.ImageView;

/** Loads an image from its address into a view. */
public interface ImageLoader {
    void loadImageInto(ImageView imageView, String url);
}
