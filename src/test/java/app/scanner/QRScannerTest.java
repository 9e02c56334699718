/*
 * Checks a QR scanner activity under Robolectric by feeding it synthetic luminance frames through
 * its camera manager and reading the text its result view shows. Both setUp and hand block until
 * the camera manager's pending field is non-null, which these tests treat as the scanner asking
 * for another frame, so a frame is only handed over when one is awaited. frame renders the given
 * text as a code on a 640 by 480 grid with one luminance byte per pixel, in row-major order.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.appx.core.activity.QRScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class QRScannerTest {
    private QRScannerActivity scanner;

    @Before
    public void setUp() throws Exception {
        scanner = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        TestApp.waitFor(() -> scanner.cameraManager.pending != null);
    }

    /** A 640x480 frame: the code's modules black (luminance 0) on white. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480);
        byte[] luminance = new byte[640 * 480];
        // Index i maps to column i % 640 and row i / 640, so i = 1283 is column 3 of row 2; set
        // modules become 0 and all others 255, cast to a byte.
        for (int i = 0; i < luminance.length; i++) luminance[i] = (byte) (code.get(i % 640, i / 640) ? 0 : 255);
        return luminance;
    }

    /** Hands a frame, then waits until the scanner asks for the next one. */
    private void hand(byte[] data) throws Exception {
        scanner.cameraManager.handFrame(data, 0);
        TestApp.waitFor(() -> scanner.cameraManager.pending != null);
    }

    @Test
    public void aFrameWithAQrCodeShowsItsText() throws Exception {
        hand(frame("https://x.test/ticket/42"));
        assertEquals("https://x.test/ticket/42", scanner.resultView.getText().toString());
    }

    @Test
    public void framesWithoutACodeAndCameraFailuresAskForTheNextFrame() throws Exception {
        // An all-zero buffer is a fully black frame with no code; after the crop rectangle is
        // cleared a real code is handed too, and the prompt text is still expected, so neither
        // frame yields a result.
        hand(new byte[640 * 480]);
        scanner.decodeManager.cropRect = null;
        hand(frame("no crop rect, no decode"));
        assertEquals("Point the camera at a QR code", scanner.resultView.getText().toString());
        // After a camera failure the scanner is still expected to ask for a frame, and a 10-byte
        // buffer is rejected because it is smaller than 640x480, with both sizes named in the
        // message.
        scanner.cameraManager.fail();
        TestApp.waitFor(() -> scanner.cameraManager.pending != null);
        assertEquals("Image data does not match the resolution. 640x480 > 10", assertThrows(IllegalArgumentException.class,
                () -> scanner.cameraManager.handFrame(new byte[10], 0)).getMessage());
    }
}
