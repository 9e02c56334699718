package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.topics.RecordHandler;

/**
 * A course's records as rows; a tap opens each the way the app opens its kind: a live class in its player, a PDF in
 * PdfViewerActivity, a recorded class played (selected as the home does, then as RecordHandler plays it); a folder by
 * openFolder.
 */
public class RecordAdapter extends BaseRecyclerAdapter<AllRecordModel> {
    @Override
    protected void onItemClick(View view, AllRecordModel record) {
        FragmentActivity activity = (FragmentActivity) view.getContext();
        if (record.isFolder()) {
            openFolder(record);
        } else if (record.isLive()) {
            Intent live = new Intent(activity, LivePlayer2Activity.class).putExtra("chat_id", String.valueOf(record.getId()));
            activity.startActivity(record.getVideoKey() == null ? live.putExtra("url", record.getLink()) : live.putExtra("video_id", record.getVideoKey()));
        } else if (String.valueOf(record.getLink()).endsWith(".pdf")) {
            activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("url", record.getLink()));
        } else {
            new ViewModelProvider(activity).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
            new RecordHandler(activity).onRecordClick(record);
        }
    }

    /** A folder among the records: the list that shows folders opens it. */
    protected void openFolder(AllRecordModel folder) {
    }
}
