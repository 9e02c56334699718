package app.ui.views;

/** What ImageHelperViewModel reports about an image upload, on the main thread. */
public interface DoubtImageListener {
    /** The uploaded image's address on the server. */
    void onImagePathReady(String path);

    default void onUploadFailed(String message) {
    }
}
