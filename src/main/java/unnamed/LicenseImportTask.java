/*
 * Runs one picker request off the UI thread and answers its MethodResult at most once. run
 * branches on the request code: 81 writes licenseData to the uri, and any other code goes through
 * readAll, readText and then ErrorUtils.parseKey. Both answers and errors are posted with
 * runOnUiThread and dropped if the activity is already destroyed, so the result is only touched on
 * the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import net.zenleria.safeconnector.MainActivity;

/**
 * The file side of the licence pickers, on the file executor. Code 81 writes the exported
 * licence image to the chosen document and answers true. Codes 82 (document) and 83 (photo) read
 * the chosen file, at most 8 MiB: an image is scanned for the licence QR code (MultiQrDecoder), any other file is
 * read as text (the licence, or JSON with "license"); the answer is the licence. Answers go out
 * on the UI thread; failures answer "license_file".
 */
public final class LicenseImportTask implements Runnable {
    /**
     * 8,388,608 bytes; readAll checks against it before writing each chunk.
     */
    static final int MAX_BYTES = 8 * 1024 * 1024;

    public final int requestCode;
    public final byte[] licenseData;
    public final MainActivity activity;
    public final Uri uri;
    public final MethodResult result;

    public LicenseImportTask(int requestCode, byte[] licenseData, MainActivity activity, Uri uri, MethodResult result) {
        this.requestCode = requestCode;
        this.licenseData = licenseData;
        this.activity = activity;
        this.uri = uri;
        this.result = result;
    }

    @Override
    public void run() {
        Object answer;
        try {
            // Any code other than 81 takes the read path, so 82 and 83 behave identically here.
            if (requestCode == 81) {
                // Checked before the output is opened, so a missing image never truncates the
                // chosen document.
                if (licenseData == null) {
                    throw new IllegalStateException("No license image");
                }
                // Mode "w" replaces the document's contents. try-with-resources closes the stream
                // even if the write throws, and a failure on close reaches the catch below like
                // any other.
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri, "w")) {
                    // A provider can return no stream; turning that into an IOException sends it
                    // down the same error path.
                    if (out == null) {
                        throw new IOException("Cannot open " + uri);
                    }
                    out.write(licenseData);
                }
                answer = Boolean.TRUE;
            } else {
                // Reading, image decoding and key parsing all throw into the one catch, so any
                // failure among them is reported as an invalid license file.
                answer = ErrorUtils.parseKey(readText(readAll()));
            }
        } catch (Throwable e) {
            String message = requestCode == 81 ? "Could not save license" : "Invalid license file";
            activity.runOnUiThread(() -> {
                if (!activity.destroyed) {
                    result.error("license_file", message, null);
                }
            });
            // The call is answered before a fatal throwable is rethrown.
            ErrorUtils.rethrowIfFatal(e);
            return;
        }
        // Copied to a local because answer is assigned on two branches and so cannot be captured
        // by the lambda.
        Object value = answer;
        activity.runOnUiThread(() -> {
            if (!activity.destroyed) {
                result.success(value);
            }
        });
    }

    byte[] readAll() throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Checked before the chunk is written: a file of exactly 8,388,608 bytes is
                // accepted, while one more byte makes out.size() + read exceed the limit.
                if (out.size() + read > MAX_BYTES) {
                    throw new IOException("License file too large");
                }
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    // An image is decoded and scanned for its QR code; anything else is UTF-8 text.
    static String readText(byte[] bytes) throws Exception {
        // decodeByteArray returns null for bytes it cannot decode as an image, and that null is
        // what sends a text file down the UTF-8 branch.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // The hints go both to the decoder's constructor, as a HashMap copy, and to decode
            // itself; TRY_HARDER makes ZXing search more thoroughly at the cost of speed.
            return new MultiQrDecoder(new java.util.HashMap<>(hints)).decode(image, hints).getText();
        } finally {
            // Runs whether decoding succeeds or throws; the pixels were already copied out, so the
            // bitmap is no longer needed.
            bitmap.recycle();
        }
    }
}
