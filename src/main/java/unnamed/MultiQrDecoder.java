package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Decodes QR codes from a BinaryBitmap. The primary reader is tried first. Only when it throws
 * a ReaderException is the whole image scanned for several symbols. That scan returns one result
 * only when every parsable text yields the same key.
 */
public final class MultiQrDecoder implements Reader {
    public final Map hints;
    public final QRCodeReader primaryReader;
    public final QRCodeMultiReader fallbackReader;

    public MultiQrDecoder(HashMap hints) {
        this.hints = hints;
        this.primaryReader = new QRCodeReader();
        this.fallbackReader = new QRCodeMultiReader();
    }

    /**
     * Hints merge in this order: constructor hints, then caller hints, so a caller value replaces
     * a constructor value for the same key. Null values are skipped on both sides. Any Throwable
     * from the work below leaves unchanged through rethrow.
     */
    @Override
    public final Result decode(BinaryBitmap source, Map callerHints) {
        try {
            boolean z = false;
            source.getClass();
            Map mergedHints = new LinkedHashMap();
            Map map = this.hints;
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null) {
                        mergedHints.put(key, value);
                    }
                }
            }

            if (callerHints != null) {
                for (Map.Entry entry : (Set<Map.Entry>) callerHints.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null) {
                        mergedHints.put(key, value);
                    }
                }
            }

            // These are set after the merge, so they always win: only QR_CODE is searched, and
            // TRY_HARDER is always present whatever either map held.
            mergedHints.put(
                    DecodeHintType.POSSIBLE_FORMATS,
                    Collections.singletonList(BarcodeFormat.QR_CODE)
            );

            mergedHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            try {
                z = false;
                if (z) {
                    throw (ReaderException) null;
                }
                // Any ReaderException from the primary reader falls through to the multi-symbol
                // scan below.
                return primaryReader.decode(source, mergedHints);
            } catch (ReaderException primaryNotFound) {
                QRCodeMultiReader fallbackReader = this.fallbackReader;
                fallbackReader.getClass();

                // The whole image is scanned for every QR symbol: finder patterns seen at least
                // twice, grouped in triplets of matching module size and right-triangle shape, each
                // detected and decoded (a group that fails is dropped). Parts of a
                // structured-append set are joined into one result after the others. No decoded
                // symbol at all ends in NotFoundException.
                Result[] emptyResults = fallbackReader.decodeMultiple(source, mergedHints);

                emptyResults.getClass();

                ArrayList parsedJson = new ArrayList<>();
                int qLen = emptyResults.length;
                for (int i = 0; i < qLen; i++) {
                    Result qrResult = emptyResults[i];
                    try {
                        String code = qrResult.getText();
                        code.getClass();
                        // Results whose text fails parseKey with IllegalArgumentException
                        // or JSONException are left out of the key check.
                        String normalized = ErrorUtils.parseKey(code);
                        parsedJson.add(new KeyValue(normalized, qrResult));
                    } catch (IllegalArgumentException | JSONException ignore) {
                    }
                }

                ArrayList keys =
                        new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parsedJson, 10));
                int jsonSize = parsedJson.size();
                for (int i = 0; i < jsonSize; i++) {
                    KeyValue kv = (KeyValue) parsedJson.get(i);
                    keys.add((String) kv.first);
                }

                Set distinctKeys = new HashSet(keys);

                // Exactly one distinct key is required. Having no parsable text, or two
                // symbols with different keys, both end in NotFoundException.
                if (distinctKeys.size() != 1) {
                    NotFoundException nf = NotFoundException.getNotFoundInstance();
                    nf.getClass();
                    throw nf;
                }

                // Among results sharing the key, the first in list order is returned, so
                // unsequenced results come ahead of the joined one.
                KeyValue chosen =
                        (KeyValue) parsedJson.get(0);

                Object payload = chosen.second;
                payload.getClass();
                return (Result) payload;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Result decode(BinaryBitmap source) {
        source.getClass();
        return decode(source, null);
    }

    @Override
    public final void reset() {
        this.primaryReader.getClass();
        this.fallbackReader.getClass();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
