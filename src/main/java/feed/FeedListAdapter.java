package feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeedDataModel;

import java.util.Collections;
import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;
import app.ui.clicks.FeedPostAdapter;

/** The feed's posts, one row each (the title); a tap shows the post in the post card (bindFeed). */
public class FeedListAdapter extends BaseRecyclerAdapter<FeedDataModel> {
    public final FeedPostAdapter postAdapter;

    public FeedListAdapter(FeedPostAdapter postAdapter, List<FeedDataModel> posts) {
        this.postAdapter = postAdapter;
        this.items = posts;
    }

    @Override
    protected String getText(FeedDataModel post) {
        return post.getTitle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 22));
    }

    /** Shows the post in the post card. */
    public void bindFeed(FeedDataModel post) {
        postAdapter.items = Collections.singletonList(post);
        postAdapter.notifyDataSetChanged();
    }
}
