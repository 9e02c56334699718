package app.listeners;

import com.appx.core.model.AllRecordModel;

/** Gets a video's details, or null when the server has none. */
public interface VideoDetailsCallback {
    void onVideoDetails(AllRecordModel video);
}
