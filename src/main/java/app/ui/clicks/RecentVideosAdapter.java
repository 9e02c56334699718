/*
 * Shows recent AllRecordModel videos as home_chip items from its own videos list, which getItem
 * and getItemCount read in place of the base adapter's list. A tap runs three steps in order.
 * First the listener is told the video was selected. Then the playback listener updates its views
 * by video key and id. Last, YoutubePlayer2Activity starts with the key and the title.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.VideoPlaybackListener;

/** The recent class videos (its videos list); a tap selects the video, counts a view and plays it. */
public class RecentVideosAdapter extends BaseRecyclerAdapter<AllRecordModel> {
    /**
     * The list the adapter shows; filling it takes effect once the adapter is notified.
     */
    public ArrayList<AllRecordModel> videos = new ArrayList<>();
    private final RecentVideosListener listener;
    private final VideoPlaybackListener playbackListener;
    private final FragmentActivity activity;

    public RecentVideosAdapter(RecentVideosListener listener, Dialog dialog, Context context, VideoPlaybackListener playbackListener,
                             FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.playbackListener = playbackListener;
        this.activity = activity;
        this.layout = R.layout.home_chip;
    }

    @Override
    protected AllRecordModel getItem(int position) {
        return videos.get(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    protected String getText(AllRecordModel video) {
        // Two lines, the title then the view count: title "Lecture 3" with 120 views gives
        // "Lecture 3\n120 views".
        return video.getTitle() + "\n" + video.getViews() + " views";
    }

    @Override
    protected void onItemClick(View view, AllRecordModel video) {
        listener.onRecordSelected(video);
        playbackListener.updateVideoViews(video.getVideoKey(), video.getId());
        // The player gets the video key under "videoId" and the title under "title".
        activity.startActivity(new Intent(activity, YoutubePlayer2Activity.class).putExtra("videoId", video.getVideoKey())
                .putExtra("title", video.getTitle()));
    }

    public interface RecentVideosListener {
        void onRecordSelected(AllRecordModel video);

        void showRecentVideos(List<? extends AllRecordModel> videos);
    }

    public final Dialog dialog;
}
