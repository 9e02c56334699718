/*
 * Shows LiveChatModel comments in item_live_chat rows. The holder looks up the name and comment
 * views once, and each bind reads the user name and comment of the items entry at that position.
 * No click handling is attached.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

/** The rows of a live class's chat: each comment under its poster's name. */
public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.Holder> {
    /**
     * Public and replaceable; a new list or changed entries appear only after the adapter is
     * notified, since getItemCount reads its size each time.
     */
    public List<LiveChatModel> items;

    public LiveChatAdapter(List<LiveChatModel> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).getUserName());
        holder.comment.setText(items.get(position).getComment());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView comment;

        Holder(View view) {
            super(view);
            // item_live_chat must hold chat_name and chat_comment, or these fields are null.
            name = view.findViewById(R.id.chat_name);
            comment = view.findViewById(R.id.chat_comment);
        }
    }
}
