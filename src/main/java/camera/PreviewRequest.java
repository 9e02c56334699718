package camera;

/** Asks the camera for its next preview frame, on the camera's handler. */
public final class PreviewRequest implements Runnable {
    private final CameraManager cameraManager;
    private final PreviewFrameListener listener;

    public PreviewRequest(CameraManager cameraManager, PreviewFrameListener listener) {
        this.cameraManager = cameraManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        cameraManager.requestPreviewFrame(listener);
    }
}
