/*
 * Runs barcode decoding for camera preview frames and reports each outcome to a result handler.
 * For each frame, the decode callback turns the luminance bytes to match the frame's rotation and
 * crops them with cropRect. It then decodes them with the decoder's ZXing reader and posts success
 * or failure, followed by the candidate result points. Each handled frame and each failed preview
 * ends with a call to requestPreviewFrame, so the loop keeps pulling frames while the camera
 * manager reports previewing. onPreviewFailed posts to decodeHandler only while holding lock and
 * while running is true, so decodeHandler must be assigned before running becomes true.
 */
package app.scanner;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.qjdpzu.vfgxpt.R;

import network.ConnectivityChecker;
import camera.CameraManager;
import camera.PreviewFrameListener;
import camera.PreviewRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class DecodeManager {
    public CameraManager cameraManager;
    public Handler decodeHandler;
    public ResultDecoder decoder;
    public Handler resultHandler;
    public boolean running = false;
    /**
     * Held while onPreviewFailed reads running, so the check and the post to decodeHandler happen
     * as one step.
     */
    public final Object lock = new Object();
    public HandlerThread decodeThread;
    /**
     * Region to decode, in the coordinates of the already rotated frame; while it is null, every
     * frame is reported as a failed decode without any decoding.
     */
    public Rect cropRect;
    /**
     * Handles two kinds of message: a decode request carrying a FrameData, and a preview failure
     * that only asks for another frame. It returns true for every message, so no message falls
     * through to the handler's own handleMessage.
     */
    public final Handler.Callback decodeCallback = new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            if (message.what == R.id.zxing_decode) {
                DecodeManager decodeManager = DecodeManager.this;
                FrameData frameData = (FrameData) message.obj;
                Objects.requireNonNull(decodeManager);
                System.currentTimeMillis();
                // The current crop is copied onto the frame, so the ScanResult sent on success
                // carries the rect this frame was decoded with.
                frameData.cropRect = decodeManager.cropRect;
                Result result = null;
                PlanarYUVLuminanceSource planarYUVLuminanceSource = null;
                if (frameData.cropRect != null) {
                    int rotation = frameData.rotation;
                    byte[] data = frameData.data;
                    int width = frameData.width;
                    int height = frameData.height;
                    // Rotate the luminance plane so it matches the display orientation
                    if (rotation == 90) {
                        // A 90 degree turn writes each source column, bottom to top, as one output
                        // row. For a 2x3 frame with rows ab, cd, ef, the output rows are eca and
                        // fdb, so width and height swap. Only the first width*height bytes are
                        // read, which the FrameData constructor guarantees exist.
                        byte[] rotated = new byte[width * height];
                        int out = 0;
                        for (int x = 0; x < width; x++) {
                            for (int y = height - 1; y >= 0; y--) {
                                rotated[out] = data[(y * width) + x];
                                out++;
                            }
                        }
                        data = rotated;
                    } else if (rotation == 180) {
                        // Reversing the whole plane turns it by 180 degrees and keeps its width
                        // and height.
                        int size = height * width;
                        byte[] flipped = new byte[size];
                        for (int index = 0; index < size; index++) {
                            flipped[(size - 1) - index] = data[index];
                        }
                        data = flipped;
                    } else if (rotation == 270) {
                        byte[] rotated = new byte[width * height];
                        // Same walk as the 90 degree case but filled from the end, which gives
                        // that result reversed: the 2x3 example produces rows bdf and ace.
                        int out = (width * height) - 1;
                        for (int x = 0; x < width; x++) {
                            for (int y = height - 1; y >= 0; y--) {
                                rotated[out] = data[(y * width) + x];
                                out--;
                            }
                        }
                        data = rotated;
                    }
                    Rect rect = frameData.cropRect;
                    // For 90 and 270 the plane was transposed, so the source is built with the
                    // frame's height as its width.
                    if (frameData.rotation % 180 != 0) {
                        planarYUVLuminanceSource = new PlanarYUVLuminanceSource(data, frameData.height, frameData.width, rect.left, rect.top, rect.width(), frameData.cropRect.height(), false);
                    } else {
                        planarYUVLuminanceSource = new PlanarYUVLuminanceSource(data, frameData.width, frameData.height, rect.left, rect.top, rect.width(), frameData.cropRect.height(), false);
                    }
                }
                if (planarYUVLuminanceSource != null) {
                    ResultDecoder resultDecoder = decodeManager.decoder;
                    Objects.requireNonNull(resultDecoder);
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarYUVLuminanceSource));
                    // Points left from the previous frame are dropped, so the list sent below
                    // holds only this frame's points.
                    resultDecoder.resultPoints.clear();
                    try {
                        Reader reader = resultDecoder.reader;
                        if (reader instanceof MultiFormatReader) {
                            MultiFormatReader multiFormatReader = (MultiFormatReader) reader;
                            // decodeWithState reuses the hints already set on the
                            // MultiFormatReader instead of setting them again for every frame.
                            result = multiFormatReader.decodeWithState(binaryBitmap);
                        } else {
                            result = reader.decode(binaryBitmap);
                        }
                    } catch (Exception unused) {
                        // No code found in this frame; reported as a failed decode below
                    } finally {
                        // Runs after both success and failure, so reader state left by this frame
                        // does not carry into the next one.
                        resultDecoder.reader.reset();
                    }
                }
                // A null result covers both a missing crop rect and a failed decode; both cases
                // send zxing_decode_failed.
                if (result != null) {
                    System.currentTimeMillis();
                    Handler handler = decodeManager.resultHandler;
                    if (handler != null) {
                        // If resultHandler is null, the outcome is dropped, but the loop still
                        // continues below.
                        Message successMessage = Message.obtain(handler, R.id.zxing_decode_succeeded, new ScanResult(result, frameData));
                        successMessage.setData(new Bundle());
                        successMessage.sendToTarget();
                    }
                } else {
                    Handler handler = decodeManager.resultHandler;
                    if (handler != null) {
                        Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
                    }
                }
                if (decodeManager.resultHandler != null) {
                    ResultDecoder resultDecoder = decodeManager.decoder;
                    Objects.requireNonNull(resultDecoder);
                    // The points are copied into a new list because the decoder's list is cleared
                    // at the start of the next frame.
                    Message.obtain(decodeManager.resultHandler, R.id.zxing_possible_result_points, new ArrayList(resultDecoder.resultPoints)).sendToTarget();
                }
                // The next frame is requested only after this one has been reported, which keeps
                // decoding in step with frames.
                decodeManager.requestPreviewFrame();
            } else if (message.what == R.id.zxing_preview_failed) {
                DecodeManager.this.requestPreviewFrame();
            }
            return true;
        }
    };
    /**
     * Passed to each PreviewRequest; on a preview failure it hands zxing_preview_failed to
     * decodeHandler, whose callback then requests another frame.
     */
    public final PreviewFrameListener previewCallback = new PreviewFrameListener() {
        public final void onPreviewFailed() {
            synchronized (DecodeManager.this.lock) {
                DecodeManager decodeManager = DecodeManager.this;
                if (decodeManager.running) {
                    decodeManager.decodeHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
                }
            }
        }
    };

    /**
     * Only stores the collaborators, after ConnectivityChecker.check runs; decodeHandler,
     * decodeThread and cropRect stay null until they are assigned.
     */
    public DecodeManager(CameraManager cameraManager, ResultDecoder resultDecoder, Handler handler) {
        ConnectivityChecker.check();
        this.cameraManager = cameraManager;
        this.decoder = resultDecoder;
        this.resultHandler = handler;
    }

    /**
     * Does nothing while the camera is not previewing, which is how the decode loop stops.
     * Otherwise it calls checkOpen and posts a PreviewRequest carrying previewCallback to the
     * camera handler.
     */
    public final void requestPreviewFrame() {
        CameraManager manager = this.cameraManager;
        if (manager.previewing) {
            PreviewFrameListener listener = this.previewCallback;
            manager.checkOpen();
            manager.cameraHandler.post(new PreviewRequest(manager, listener));
        }
    }
}
