/*
 * Wraps a ZXing Reader. When the reader is a MultiFormatReader, the wrapper registers itself as
 * the result-point callback, so points found during decoding collect in resultPoints. Any other
 * reader gets no hints, and its list stays empty.
 */
package app.scanner;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The scanner's reader, and the possible result points that it reports while it decodes a frame. */
public final class ResultDecoder implements ResultPointCallback {
    public final Reader reader;
    public final List<ResultPoint> resultPoints = new ArrayList<>();

    public ResultDecoder(Reader reader) {
        this.reader = reader;
        // setHints replaces any hints the reader already had with this single entry.
        if (reader instanceof MultiFormatReader) {
            ((MultiFormatReader) reader).setHints(Collections.singletonMap(DecodeHintType.NEED_RESULT_POINT_CALLBACK, this));
        }
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // Points are added in the order they are reported. This class never clears the list, so
        // points from earlier frames remain unless the caller clears it.
        resultPoints.add(point);
    }
}
