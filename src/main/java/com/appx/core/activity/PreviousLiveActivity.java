/*
 * Requests a course's past live videos from VideoRecordViewModel with this activity as the
 * listener, and fills a RecordAdapter shown in the list from listScreen. When isPurchased is
 * false, onRecords drops each video whose isFree is false.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.activity.BaseActivity;
import app.callback.RecordsListener;
import app.ui.clicks.RecordAdapter;

/** A course's past live classes (extras "courseid", "isPurchased", "isFolderCourse"; a course not bought: its free ones); a row plays its class. */
public class PreviousLiveActivity extends BaseActivity implements RecordsListener<AllRecordModel> {
    public final RecordAdapter adapter = new RecordAdapter();
    public boolean isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listScreen().setAdapter(adapter);
        // Defaults to false, so a missing extra leaves only the free videos.
        isPurchased = getIntent().getBooleanExtra("isPurchased", false);
        new ViewModelProvider(this).get(VideoRecordViewModel.class).getPreviousLiveVideos(getIntent().getStringExtra("courseid"), this);
    }

    @Override
    public void onRecords(List<AllRecordModel> videos) {
        // The copy lets removeIf run without altering the delivered list, even if that list is
        // unmodifiable.
        adapter.items = new ArrayList<>(videos);
        // For videos [free, paid, free] on a course not bought, two rows remain.
        if (!isPurchased) adapter.items.removeIf(video -> !video.isFree());
        // The whole item list was replaced, so the adapter is told that everything changed.
        adapter.notifyDataSetChanged();
    }
}
