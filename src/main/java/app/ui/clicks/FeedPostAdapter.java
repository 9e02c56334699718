/*
 * Shows feed posts as cards from the public items list. onCreateViewHolder inflates feed_card and
 * wraps it in a FeedBinding that finds the text and share views once. Each onBindViewHolder call
 * then fills the text and sets the clicks. The card and its share button both get a
 * ClickActionListener of kind 23 on the holder and the post, and the text gets a ClickDispatcher
 * of case 8 on the holder.
 */
package app.ui.clicks;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeedDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickActionListener;

/** Feed posts as cards (title and text); a card's share button shares the post with its picture. */
public class FeedPostAdapter extends RecyclerView.Adapter<FeedPostAdapter.FeedViewHolder> {
    /**
     * Read on every bind and for the count, so changes to it are not seen until the adapter is
     * notified.
     */
    public List<FeedDataModel> items = new ArrayList<>();

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(new FeedBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_card, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedDataModel post = items.get(position);
        // A null description becomes empty. Joining with + turns the Spanned from Html.fromHtml
        // into a plain String, so tags are stripped and their styling is dropped: title "Exam"
        // with description "<b>Today</b>" shows as "Exam\nToday".
        holder.binding.text.setText(post.getTitle() + "\n" + Html.fromHtml(post.getDescription() == null ? "" : post.getDescription()));
        holder.binding.share.setOnClickListener(new ClickActionListener(holder, post, 23));
        holder.binding.cardView.setOnClickListener(new ClickActionListener(holder, post, 23));
        holder.binding.text.setOnClickListener(new app.listener.ClickDispatcher(holder, 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public final FeedBinding binding;

        public FeedViewHolder(FeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A post's card (feed_card): the card, its text and its share button. */
    public static class FeedBinding {
        public final View cardView;
        public final TextView text;
        public final View share;

        /**
         * The inflated root is the card itself, so cardView and getRoot are the same view;
         * feed_card must hold feed_text and share_button, or those fields are null.
         */
        public FeedBinding(View root) {
            cardView = root;
            text = root.findViewById(R.id.feed_text);
            share = root.findViewById(R.id.share_button);
        }

        public View getRoot() {
            return cardView;
        }
    }
}
