/*
 * A thin wrapper that carries zxing QR decoder metadata next to a decode result.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

/** Marks a symbol that was read mirrored: its result points must be swapped back. */
public final class SpecialMode {
    public final QRCodeDecoderMetaData metadata;

    public SpecialMode(QRCodeDecoderMetaData metadata) {
        this.metadata = metadata;
    }
}
