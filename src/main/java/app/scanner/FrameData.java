/*
 * Holds one camera frame's bytes, size and rotation for decoding, and rejects buffers too short
 * for width times height; cropRect is filled in later by the decoder.
 */
package app.scanner;

import android.graphics.Rect;

import app.util.TextViewUtils;

public final class FrameData {

    public byte[] data;
    public int height;
    public int orientation;
    public int rotation;
    public Rect cropRect;
    public int width;

    public FrameData(byte[] data, int width, int height, int orientation, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.orientation = orientation;
        // Only the luminance plane has to fit: a 640x480 frame needs at least 307200 bytes, and
        // larger buffers are accepted.
        if (width * height > data.length) {
            StringBuilder buildMessage = TextViewUtils.buildMessage("Image data does not match the resolution. ", width, "x", height, " > ");
            buildMessage.append(data.length);
            throw new IllegalArgumentException(buildMessage.toString());
        }
    }

}
