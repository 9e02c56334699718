package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The test series' live classes; a row's holder reaches the adapter's context. */
public class TestSeriesAdapter {
    public final Context context;

    public TestSeriesAdapter(Context context) {
        this.context = context;
    }

    public static class TestSeriesHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter adapter;

        public TestSeriesHolder(TestSeriesAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(new app.listener.ClickDispatcher(this, 19));
        }
    }

    /** The dialog that the series shows (a live class's details); its close view dismisses it. */
    public android.app.Dialog dialog;

    public void showDialog(android.app.Dialog dialog, View close) {
        this.dialog = dialog;
        close.setOnClickListener(new ClickDispatcher(this, 7));
        dialog.show();
    }
}
