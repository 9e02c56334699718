package app.listeners;

/** The screen behind a video list: counts views, fetches a video's details and links, hears playback end. */
public interface VideoPlaybackListener {
    void updateVideoViews(String videoKey, int videoId);

    void getVideoDetailsById(VideoDetailsCallback callback, String courseId, String videoName, String videoId);

    void getHlsLinks(String sourceId, HlsLinksCallback callback);

    void onPlaybackEnded();
}
