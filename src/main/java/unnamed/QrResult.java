/*
 * Holds one decoded barcode that is built up step by step and then turned into a ZXing Result. The
 * constructor fixes text, bytes, corner points and format, putMetadata adds entries, and toResult
 * copies everything into a new Result.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

/** One decoded symbol: text, raw bytes, points, format and metadata. */
public final class QrResult {
    public final String text;
    public final byte[] rawBytes;
    public final ResultPoint[] points;
    public final BarcodeFormat format;
    /**
     * Keyed by ResultMetadataType, so each type holds at most one value.
     */
    public final Map metadata = new EnumMap(ResultMetadataType.class);

    public QrResult(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }

    /**
     * A second put of the same type replaces the earlier value.
     */
    public final void putMetadata(ResultMetadataType type, Object value) {
        this.metadata.put(type, value);
    }

    /**
     * Builds a new Result on each call from the metadata collected so far; entries put later reach
     * only Results built afterwards.
     */
    public final Result toResult() {
        Result result = new Result(this.text, this.rawBytes, this.points, this.format);
        result.putAllMetadata(this.metadata);
        return result;
    }
}
