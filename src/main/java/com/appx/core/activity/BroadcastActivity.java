/*
 * Builds a text view above an image view in code and asks BroadcastViewModel for the broadcasts,
 * with this activity as the records listener. When the records arrive, the last broadcast in the
 * list supplies the message text and the image, which is loaded through the image loader.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.BroadcastModel;
import com.appx.core.viewmodel.BroadcastViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import network.ImageLoader;

/** The app's latest broadcast message from the server, with its image. */
public class BroadcastActivity extends BaseActivity implements RecordsListener<BroadcastModel> {
    /**
     * CallbackDispatcher case 3 acts as the image loader that puts a broadcast's image into the
     * view.
     */
    public final ImageLoader imageLoader = new CallbackDispatcher(this, 3);
    public TextView messageText;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageText = new TextView(this);
        imageView = new ImageView(this);
        root.addView(messageText);
        root.addView(imageView);
        setContentView(root);
        // The view model reports back through onRecords, since this activity is passed as its
        // listener.
        new ViewModelProvider(this).get(BroadcastViewModel.class).getBroadcasts(this);
    }

    @Override
    public void onRecords(List<BroadcastModel> broadcasts) {
        // An empty list leaves both views blank.
        if (broadcasts.isEmpty()) return;
        // The list's last element is the one shown; with three broadcasts, index 2.
        BroadcastModel latest = broadcasts.get(broadcasts.size() - 1);
        messageText.setText(latest.getMessage());
        imageLoader.loadImageInto(imageView, latest.getImage());
    }
}
