package app.scanner;

import com.google.zxing.Result;

/** A code found in a frame: the decoded result and the frame. */
public final class ScanResult {
    public final Result result;
    public final FrameData frame;

    public ScanResult(Result result, FrameData frame) {
        this.result = result;
        this.frame = frame;
    }

    public String getText() {
        return result.getText();
    }
}
