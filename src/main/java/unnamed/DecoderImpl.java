/*
 * Runs zxing's QR decoder on a sampled bit matrix and wraps the result in DecodedData.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;

import java.util.Map;

/** Decodes the sampled modules of one QR symbol (zxing's decoder). */
public final class DecoderImpl {
    /**
     * The import makes Decoder here refer to zxing's class, not the interface of the same name in
     * this package.
     */
    public final Decoder decoder = new Decoder();

    public final DecodedData decode(BitMatrix bits, Map hints) throws ChecksumException, FormatException {
        // Checksum and format failures from zxing propagate as the declared exceptions.
        return new DecodedData(this.decoder.decode(bits, hints));
    }
}
