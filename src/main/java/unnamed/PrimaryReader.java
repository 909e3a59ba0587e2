/*
 * A QRCodeReader subclass that carries a kind code and its own decoder instance.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

/** Reads the one QR symbol of an image (zxing's reader); decoder decodes single detections. */
public class PrimaryReader extends QRCodeReader {
    public final int kind;
    public final DecoderImpl decoder = new DecoderImpl();

    public PrimaryReader(int kind) {
        this.kind = kind;
    }

    public final Result decodeWithHints(BinaryBitmap source, Map hints) throws NotFoundException, ChecksumException, FormatException {
        // Delegates straight to QRCodeReader.decode with the hints map, so its not-found, checksum
        // and format exceptions reach the caller unchanged.
        return decode(source, hints);
    }
}
