/*
 * Sends the camera's 640 by 480 preview frames to a DecodeManager, whose decode thread runs a
 * ZXing MultiFormatReader. Results return through a main-thread Handler to handleMessage, which
 * shows the text. onResume opens the camera, starts the decode thread, installs the frame callback
 * and sets running. onPause stops these under the decoder's lock before it closes the camera.
 */
package com.appx.core.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.google.zxing.MultiFormatReader;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.scanner.DecodeManager;
import app.scanner.ResultDecoder;
import app.scanner.ScanResult;
import camera.CameraManager;

/** Scans QR codes in the camera's preview frames, over the whole frame, and shows the text of the code it finds. */
public class QRScannerActivity extends BaseActivity implements Handler.Callback {
    public final CameraManager cameraManager = new CameraManager(640, 480);
    public DecodeManager decodeManager;
    public TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultView = new TextView(this);
        resultView.setText(R.string.scan_hint);
        setContentView(resultView);
        decodeManager = new DecodeManager(cameraManager, new ResultDecoder(new MultiFormatReader()), new Handler(Looper.getMainLooper(), this));
        // The crop spans from (0, 0) to the camera's width and height, for example 640 by 480.
        decodeManager.cropRect = new Rect(0, 0, cameraManager.width, cameraManager.height);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager.open();
        cameraManager.startPreview();
        // The decode thread runs while the scanner shows; the camera's frames go to it until it stops
        DecodeManager decoder = decodeManager;
        // A quit HandlerThread cannot be restarted, so each resume creates a new decode thread.
        decoder.decodeThread = new HandlerThread("DecodeManager");
        decoder.decodeThread.start();
        decoder.decodeHandler = new Handler(decoder.decodeThread.getLooper(), decoder.decodeCallback);
        cameraManager.frames = frame -> {
            // Holding the lock makes the running check and the send atomic with onPause's
            // shutdown, so no frame is posted to a handler whose thread has already quit.
            synchronized (decoder.lock) {
                if (decoder.running) decoder.decodeHandler.obtainMessage(R.id.zxing_decode, frame).sendToTarget();
            }
        };
        // running is set only after the frame callback is installed; frames that arrive before
        // this are dropped by the check above.
        decoder.running = true;
        decoder.requestPreviewFrame();
    }

    @Override
    protected void onPause() {
        synchronized (decodeManager.lock) {
            decodeManager.running = false;
            // Pending frames are removed before the thread quits, all under the lock that the
            // frame callback takes.
            decodeManager.decodeHandler.removeCallbacksAndMessages(null);
            decodeManager.decodeThread.quit();
        }
        // The camera is closed only after the decoder has stopped taking frames.
        cameraManager.close();
        super.onPause();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message kinds are ignored but still reported as handled.
        if (message.what == R.id.zxing_decode_succeeded) resultView.setText(((ScanResult) message.obj).getText());
        return true;
    }
}
