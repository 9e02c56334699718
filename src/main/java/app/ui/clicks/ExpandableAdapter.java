package app.ui.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Expandable rows: a tap on a row's title opens or closes its body. */
public class ExpandableAdapter {
    public static class ExpandableHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final View expandableLayout;

        public ExpandableHolder(View itemView, TextView titleView, View expandableLayout) {
            super(itemView);
            this.titleView = titleView;
            this.expandableLayout = expandableLayout;
            titleView.setOnClickListener(new ClickDispatcher(this, 13));
        }
    }
}
