package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The row of a class that is not live; keeps the context that the not-live message is shown on. */
public class LiveStatusHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public LiveStatusHolder(View view) {
        super(view);
        this.context = view.getContext();
    }
}
