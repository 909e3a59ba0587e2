/*
 * Renders text as a QR code image in memory. ZXing encodes the text into a bit matrix already
 * scaled to a SIZE-pixel square. Each module bit then becomes one opaque ARGB pixel in a row-major
 * int array.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * The licence QR code as 720 x 720 ARGB pixels (black modules on white, a 2-module quiet zone,
 * error correction M, UTF-8).
 */
public final class QrCodes {
    static final int SIZE = 720;

    /**
     * Returns SIZE * SIZE pixels, row by row. Text the encoder rejects, such as text too long for
     * the capacity at level M, ends as an IllegalArgumentException that carries the
     * WriterException.
     */
    public static int[] renderPixels(String text) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // The margin is counted in modules, not pixels; the writer scales the modules and the
        // quiet zone together to fill the requested size.
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode the license as a QR code", e);
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Row-major order: the pixel at x = 3, y = 2 lands at index 2 * 720 + 3 = 1443.
                // Set bits become opaque black and clear bits opaque white.
                pixels[y * SIZE + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return pixels;
    }
}
