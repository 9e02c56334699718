package camera;

import app.scanner.FrameData;

/** Gets the preview frame that a request asked for, or hears that the camera could not give one. */
public interface PreviewFrameListener {
    void onPreview(FrameData frame);

    void onPreviewFailed();
}
