package camera;

/** Hears that the camera could not give the frame that a request asked for (the frame itself goes to CameraManager.frames). */
public interface PreviewFrameListener {
    void onPreviewFailed();
}
