package com.appx.core.viewmodel;

import app.callback.RecordsListener;
import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.HlsLinksCallback;
import app.listeners.VideoDetailsCallback;
import app.listeners.VideoPlaybackListener;

/** A recorded video: the one that the user picked (kept as SELECTED_RECORD_VIDEO), its views, details and links. */
public class VideoRecordViewModel extends ApiViewModel {
    public void setSelectedRecordVideo(AllRecordModel video) {
        store("SELECTED_RECORD_VIDEO", video);
    }

    /** Counts one more view of the video on the server. */
    public void updateVideoViews(VideoPlaybackListener listener, String videoKey, int videoId) {
        api().updateVideoViews(videoKey, videoId).enqueue(answer(videos -> { }));
    }

    public void getVideoDetailsById(VideoDetailsCallback callback, String courseId, String videoName, String videoId, String session) {
        api().getVideoDetails(courseId, videoName, videoId, session).enqueue(answer(videos -> callback.onVideoDetails(videos.isEmpty() ? null : videos.get(0))));
    }

    /** The stream links of the source; a source without any ends the listener's playback. */
    public void getHlsLinks(String sourceId, HlsLinksCallback callback, VideoPlaybackListener listener) {
        api().getHlsLinks(sourceId).enqueue(answer(records -> {
            List<String> links = new ArrayList<>();
            records.forEach(r -> links.add(r.get("link").getAsString()));
            callback.onHlsLinks(links);
            if (links.isEmpty()) listener.onPlaybackEnded();
        }));
    }

    /** The live and upcoming classes of a course. */
    public void getLiveAndUpcomingVideos(String courseId, RecordsListener<AllRecordModel> listener) {
        api().getLiveAndUpcoming(courseId).enqueue(answer(listener::onRecords));
    }

    /** The past live classes of a course. */
    public void getPreviousLiveVideos(String courseId, RecordsListener<AllRecordModel> listener) {
        api().getPreviousLive(courseId).enqueue(answer(listener::onRecords));
    }
}
