package camera;

import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;

import app.scanner.FrameData;

/**
 * Stand-in of the device's camera, which there is none of here: it opens, previews at one size, and hands each preview
 * frame that is given to it (handFrame, the device's part) to frames (the scanner's decoder) while a preview request waits
 * for one; a failure goes to the request.
 */
public class CameraManager {
    public final int width;
    public final int height;
    public final Handler cameraHandler = new Handler(Looper.getMainLooper());
    public boolean open;
    public boolean previewing;
    /** The request that waits for a frame. */
    public PreviewFrameListener pending;
    /** Where the frames that requests asked for go. */
    public java.util.function.Consumer<FrameData> frames;

    public CameraManager(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void open() {
        open = true;
    }

    public void startPreview() {
        previewing = open;
    }

    public void close() {
        open = previewing = false;
    }

    public void checkOpen() {
        if (!open) throw new IllegalStateException("The camera is not open");
    }

    public synchronized void requestPreviewFrame(PreviewFrameListener listener) {
        if (open) pending = listener;
        else listener.onPreviewFailed();
    }

    /** A preview frame (NV21: its luminance plane first), turned by rotation degrees. */
    public void handFrame(byte[] data, int rotation) {
        FrameData frame = new FrameData(data, width, height, ImageFormat.NV21, rotation);
        PreviewFrameListener listener = take();
        if (listener != null) frames.accept(frame);
    }

    /** The device could not give the waiting request a frame. */
    public void fail() {
        PreviewFrameListener listener = take();
        if (listener != null) listener.onPreviewFailed();
    }

    private synchronized PreviewFrameListener take() {
        PreviewFrameListener listener = pending;
        pending = null;
        return listener;
    }
}
