/*
 * Builds each decoder from a copy of the scanner's base hints, so the additions never change the
 * caller's map. The copy narrows the formats to QR codes and sets UTF-8 as the character set. The
 * same map goes to MultiQrDecoder, which the journeyapps Decoder wraps.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The scanner's decoder factory for website licences (kind 9): QR codes only, read by the
 * in-tree QR decoder, which also finds a licence among several codes in one frame.
 */
public final class LicenseDecoderFactory implements DecoderFactory {
    public final int kind;

    public LicenseDecoderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        HashMap hints = new HashMap<>(baseHints);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return new Decoder(new MultiQrDecoder(hints));
    }
}
