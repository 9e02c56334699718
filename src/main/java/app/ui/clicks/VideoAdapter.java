package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Video rows of classes to come: a tap on one says that it is not live yet. */
public class VideoAdapter {
    public final Context context;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final VideoAdapter adapter;

        public VideoHolder(VideoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(new ClickDispatcher(this, 14));
        }
    }
}
