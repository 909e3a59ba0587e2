/*
 * Copies the values of one zxing DecoderResult into final fields, converting QR decoder metadata
 * into a SpecialMode on the way.
 */
package unnamed;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

/**
 * What a symbol's modules decode to: text, raw bytes, byte segments, error correction level,
 * structured-append parity and sequence (-1 without), the symbology modifier and other (a
 * SpecialMode for a mirrored read).
 */
public final class DecodedData {
    /**
     * The fields are typed Object, so the result's values are kept without conversion.
     */
    public final Object text;
    public final Object rawBytes;
    public final Object byteSegments;
    public final Object ecLevel;
    public final int parity;
    public final int sequence;
    // zxing 3.4.1 reports no ECI or FNC1 modes, so the modifier is the plain model 2 one.
    public final int symbologyModifier = 1;
    public final Object other;

    public DecodedData(DecoderResult result) {
        this.text = result.getText();
        this.rawBytes = result.getRawBytes();
        this.byteSegments = result.getByteSegments();
        this.ecLevel = result.getECLevel();
        // Parity and sequence are taken directly from the result with no adjustment.
        this.parity = result.getStructuredAppendParity();
        this.sequence = result.getStructuredAppendSequenceNumber();
        Object other = result.getOther();
        // Only QRCodeDecoderMetaData is wrapped; any other value, null included, is stored
        // unchanged.
        this.other = other instanceof QRCodeDecoderMetaData ? new SpecialMode((QRCodeDecoderMetaData) other) : other;
    }
}
