/*
 * Extends zxing's QR Detector over one BitMatrix. detect runs processFinderPatternInfo on the held
 * finder patterns and wraps what it returns.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.Detector;

/** Finds the symbol that three finder patterns anchor in an image (zxing's detector). */
public final class ScannerFactory extends Detector {
    public static final DecodedResult[] EMPTY_DETECTIONS = new DecodedResult[0];
    public final int kind;

    public ScannerFactory(BitMatrix image, int kind) {
        super(image);
        this.kind = kind;
    }

    public final DecodedResult detect(PatternInfo info) throws NotFoundException, FormatException {
        // zxing's exceptions pass through when the patterns don't give a usable symbol.
        return new DecodedResult(processFinderPatternInfo(info.info));
    }
}
