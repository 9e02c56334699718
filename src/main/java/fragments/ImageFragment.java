/*
 * Loads the image at the "url" argument into a plain ImageView, using an ImageLoader that is set
 * up when the fragment is constructed.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.callback.CallbackDispatcher;
import app.ui.BaseFragment;
import network.ImageLoader;

/** An image (argument "url") shown full size. */
public class ImageFragment extends BaseFragment {
    public final ImageLoader imageLoader = new CallbackDispatcher(this, 2);
    public ImageView imageView;

    /**
     * Unlike constructor parameters, arguments are kept when the framework re-creates the
     * fragment.
     */
    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(requireContext());
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance or any other arguments.
        imageLoader.loadImageInto(imageView, requireArguments().getString("url"));
        return imageView;
    }
}
