/*
 * Lays out two stacked lists in code: a top list fed by postAdapter, and a feed list below it. The
 * feed view model reports back through the FeedListener methods. onFeedLoaded builds a
 * FeedListAdapter around the shared postAdapter, and onFeedItemClicked hands the tapped post to
 * that adapter so it shows in the top card.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.listeners.FeedListener;
import app.ui.clicks.FeedPostAdapter;
import feed.FeedListAdapter;

/** The feed: the post card (a tapped post, to share) over the list of posts from the server. */
public class FeedActivity extends BaseActivity implements FeedListener {
    public final FeedPostAdapter postAdapter = new FeedPostAdapter();
    public RecyclerView post;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        post = new RecyclerView(this);
        post.setLayoutManager(new LinearLayoutManager(this));
        post.setAdapter(postAdapter);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; height 0 with weight 1 lets the feed list
        // take whatever height the post card leaves.
        root.addView(post, new LinearLayout.LayoutParams(-1, -2));
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        new ViewModelProvider(this).get(FeedViewModel.class).getFeed(this);
    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> feed) {
        // Each load replaces the adapter, and passing postAdapter lets the feed list put a tapped
        // post into the top card.
        list.setAdapter(new FeedListAdapter(postAdapter, feed));
    }

    /**
     * The cast needs onFeedLoaded to have run first; until then getAdapter() returns null.
     */
    @Override
    public void onFeedItemClicked(FeedDataModel feed) {
        ((FeedListAdapter) list.getAdapter()).bindFeed(feed);
    }

    /**
     * An empty feed changes nothing, so the list keeps whatever adapter it had, or none.
     */
    @Override
    public void onLoadEmpty() {
    }
}
