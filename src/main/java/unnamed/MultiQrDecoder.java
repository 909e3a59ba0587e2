/*
 * Hints from the constructor and then the caller are merged, with null values skipped, and QR-only
 * and try-harder hints are always forced. The fallback scans every third row for finder-pattern
 * crosses and keeps centres seen at least twice. It groups them into triplets shaped like a QR
 * square, then detects and decodes each one. Structured-append parts are joined into one result,
 * and the decode succeeds only if all parsable texts share one key. Every exception leaves decode
 * unwrapped.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

/**
 * Decodes QR codes from a BinaryBitmap. The primary reader is tried first. Only when it throws
 * a ReaderException is the whole image scanned for several symbols. That scan returns one result
 * only when every parsable text yields the same key.
 */
public final class MultiQrDecoder implements Reader {
    /**
     * Constructor defaults, possibly null; a caller hint replaces one here when both use the same
     * key.
     */
    public final Map hints;
    public final PrimaryReader primaryReader;
    public final FallbackReader fallbackReader;

    public MultiQrDecoder(HashMap hints) {
        this.hints = hints;
        this.primaryReader = new PrimaryReader(2);
        this.fallbackReader = new FallbackReader(2);
    }

    @Override
    public final Result decode(BinaryBitmap source, Map callerHints) {
        try {
            boolean z = false;
            source.getClass();
            // LinkedHashMap keeps insertion order; null values from either source are dropped, and
            // a caller value overwrites a constructor value for the same key.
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

            // These two are put last, so they override either hint map: decoding is limited to
            // QR_CODE and always tries harder.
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
                // Any ReaderException from the primary reader, not-found included, moves on to the
                // multi-symbol scan; other exceptions propagate.
                return primaryReader.decodeWithHints(source, mergedHints);
            } catch (ReaderException primaryNotFound) {
                PrimaryReader fallbackReader = this.fallbackReader;
                fallbackReader.getClass();

                // Left unchanged when no symbol decodes; the key check at the end then finds zero
                // keys and throws NotFoundException.
                QrResult[] emptyResults = FallbackReader.EMPTY_RESULTS;
                ArrayList qrResultList = new ArrayList();

                BitMatrix bitMatrix = source.getBlackMatrix();
                ScannerFactory finderScanner = new ScannerFactory(bitMatrix, 9);

                ResultPointCallback callback =
                        (ResultPointCallback) mergedHints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                Sink sink = new SinkFactory(bitMatrix, callback);

                boolean tryHarder = mergedHints.containsKey(DecodeHintType.TRY_HARDER);

                int height = bitMatrix.getHeight();
                int width = bitMatrix.getWidth();

                // The step would be 3/388 of the height with a minimum of 3, but TRY_HARDER is
                // always in mergedHints, so the step is 3 and scanning starts at row 2.
                int skip = (height * 3) / 388;
                if (skip < 3 || tryHarder) {
                    skip = 3;
                }

                // Run lengths of the five alternating black, white, black, white, black runs of a
                // finder-pattern cross; even indices count black pixels.
                int[] stateCountArray = new int[5];
                int y = skip - 1;

                while (true) {
                    // Scanning stops once y passes the last row, and everything inside this block
                    // works on the centres the sink collected.
                    if (y >= height) {
                        // Only centers seen at least twice are kept
                        ArrayList list2 = new ArrayList();
                        ArrayList centers = sink.possibleCenters;
                        int centerCount = centers.size();
                        for (int idx = 0; idx < centerCount; idx++) {
                            FinderPattern center = (FinderPattern) centers.get(idx);
                            // Centres confirmed fewer than twice are dropped, and fewer than three
                            // survivors cannot form a symbol.
                            if (center.count >= 2) {
                                list2.add(center);
                            }
                        }
                        int count = list2.size();
                        if (count < 3) {
                            throw NotFoundException.getNotFoundInstance();
                        }

                        FinderPattern[][] pairs;

                        // Exactly three centres form the only group, with no geometry checks; with
                        // more, they are sorted and tested as triplets.
                        if (count == 3) {
                            pairs = new FinderPattern[][]{
                                    (FinderPattern[]) list2.toArray(SinkFactory.EMPTY_PATTERNS)
                            };
                        } else {
                            // The sort order from ComparatorImpl(1) matters, because a failed size
                            // test breaks out of a loop instead of skipping one candidate.
                            Collections.sort(list2, new ComparatorImpl(1));
                            ArrayList resultList = new ArrayList<>();

                            for (int i = 0; i < count - 2; i++) {
                                FinderPattern fp1 = (FinderPattern) list2.get(i);
                                if (fp1 == null) {
                                    continue;
                                }

                                float size1 = fp1.estimatedModuleSize;

                                for (int j = i + 1; j < count - 1; j++) {
                                    FinderPattern fp2 = (FinderPattern) list2.get(j);
                                    if (fp2 == null) {
                                        continue;
                                    }

                                    float size2 = fp2.estimatedModuleSize;

                                    // Two sizes match if they differ by at most 0.5 or the signed
                                    // difference is under 5% of the smaller. Because the ratio is
                                    // signed, any fp2 larger than fp1 passes. Example: sizes 10.8
                                    // then 10.0 give diff 0.8 and ratio 0.08 and fail.
                                    float diff = size1 - size2;
                                    float ratio = diff / Math.min(size1, size2);

                                    if (Math.abs(diff) <= 0.5f || ratio < 0.05f) {
                                        for (int k = j + 1; k < count; k++) {
                                            FinderPattern fp3 = (FinderPattern) list2.get(k);
                                            if (fp3 == null) {
                                                continue;
                                            }

                                            float size3 = fp3.estimatedModuleSize;

                                            float diff2 = size2 - size3;
                                            float ratio2 = diff2 / Math.min(size2, size3);

                                            if (Math.abs(diff2) <= 0.5f || ratio2 < 0.05f) {
                                                FinderPattern[] triplet = {fp1, fp2, fp3};
                                                // The later checks treat triplet[1] as the corner
                                                // between the other two: dAB and dBC are the legs
                                                // and dAC the hypotenuse.
                                                ShapeBase.orderBestPatterns(triplet);

                                                FinderPattern cornerA = triplet[0];
                                                FinderPattern cornerB = triplet[1];
                                                FinderPattern cornerC = triplet[2];

                                                float dAB = ShapeBase.distance(cornerB, cornerA);
                                                float dAC = ShapeBase.distance(cornerC, cornerA);
                                                float dBC = ShapeBase.distance(cornerB, cornerC);

                                                // Average leg length in modules; triplets spanning
                                                // fewer than 9 or more than 180 are skipped.
                                                // Example: legs 200 and 210 with size1 5 give 41.
                                                float perimeterEstimate = (dAB + dBC) / (2.0f * size1);

                                                if (perimeterEstimate > 180.0f || perimeterEstimate < 9.0f) {
                                                    continue;
                                                }

                                                // The legs must be within 10% of the shorter one;
                                                // legs 200 and 215 give 0.075 and pass.
                                                float sideDiff = Math.abs((dAB - dBC) / Math.min(dAB, dBC));
                                                if (sideDiff >= 0.1f) {
                                                    continue;
                                                }

                                                // dAC must be within 10% of the right-angle length
                                                // sqrt(dAB² + dBC²); legs 200 and 210 expect 290, so
                                                // a dAC from about 264 to just under 319 is kept.
                                                double expectedHyp = Math.sqrt(
                                                        (double) dAB * (double) dAB +
                                                                (double) dBC * (double) dBC
                                                );
                                                float hypDiff = Math.abs(
                                                        (dAC - (float) expectedHyp) / Math.min(dAC, (float) expectedHyp)
                                                );

                                                if (!(hypDiff >= 0.1f)) {
                                                    resultList.add(triplet);
                                                }
                                                continue;
                                            }
                                            // A size mismatch with fp3 ends the k loop for this
                                            // pair.
                                            break;
                                        }
                                        continue;
                                    }
                                    // A size mismatch with fp2 stops trying later fp2 values for
                                    // this fp1.
                                    break;
                                }
                            }

                            // No triplet passed every test.
                            if (resultList.isEmpty()) {
                                throw NotFoundException.getNotFoundInstance();
                            }

                            pairs = (FinderPattern[][]) resultList.toArray(SinkFactory.EMPTY_PATTERN_GROUPS);
                        }

                        ArrayList infoList = new ArrayList();
                        int len = pairs.length;
                        for (int idx = 0; idx < len; idx++) {
                            FinderPattern[] group = pairs[idx];
                            // Each group is ordered again before building PatternInfo, which also
                            // covers the unsorted single group from the three-centre case.
                            ShapeBase.orderBestPatterns(group);
                            infoList.add(new PatternInfo(group));
                        }

                        PatternInfo[] infoArr = infoList.isEmpty()
                                ? SinkFactory.EMPTY_INFOS
                                : (PatternInfo[]) infoList.toArray(SinkFactory.EMPTY_INFOS);

                        if (infoArr.length == 0) {
                            throw NotFoundException.getNotFoundInstance();
                        }

                        ArrayList detectionList = new ArrayList();
                        int n = infoArr.length;
                        for (int i = 0; i < n; i++) {
                            PatternInfo info = infoArr[i];
                            try {
                                // A group whose detection fails is skipped so the remaining groups
                                // still get detected.
                                detectionList.add(finderScanner.detect(info));
                            } catch (ReaderException ignored) {
                            }
                        }

                        DecodedResult[] detections = detectionList.isEmpty()
                                ? ScannerFactory.EMPTY_DETECTIONS
                                : (DecodedResult[]) detectionList.toArray(ScannerFactory.EMPTY_DETECTIONS);

                        int detLen = detections.length;
                        for (int i = 0; i < detLen; i++) {
                            DecodedResult det = detections[i];
                            try {
                                if (z) {
                                    throw (ReaderException) null;
                                }

                                // Each detection is decoded on its own, and a ReaderException
                                // drops only that symbol.
                                DecodedData decodedData =
                                        fallbackReader.decoder
                                                .decode(det.bits, mergedHints);

                                ShapeBase[] fps = det.points;

                                // For a SpecialMode result, the first and third points swap
                                // places.
                                if (decodedData.other instanceof SpecialMode) {
                                    int sl = fps.length;
                                    if (sl >= 3) {
                                        ShapeBase tmp = fps[0];
                                        fps[0] = fps[2];
                                        fps[2] = tmp;
                                    }
                                }

                                String text = (String) decodedData.text;
                                byte[] raw = (byte[]) decodedData.rawBytes;

                                QrResult result = new QrResult(text, raw, fps, BarcodeFormat.QR_CODE);

                                List byteSegments = (List) decodedData.byteSegments;
                                if (byteSegments != null) {
                                    ResultMetadataType segType =
                                            ResultMetadataType.BYTE_SEGMENTS;
                                    result.putMetadata(segType, byteSegments);
                                }

                                String ecLevel = (String) decodedData.ecLevel;
                                if (ecLevel != null) {
                                    ResultMetadataType ecType =
                                            ResultMetadataType.ERROR_CORRECTION_LEVEL;
                                    result.putMetadata(ecType, ecLevel);
                                }

                                // Structured-append metadata is added only when parity and
                                // sequence are both non-negative.
                                boolean hasStructuredAppend =
                                        decodedData.parity >= 0 && decodedData.sequence >= 0;

                                if (hasStructuredAppend) {
                                    ResultMetadataType seqType =
                                            ResultMetadataType.STRUCTURED_APPEND_SEQUENCE;
                                    result.putMetadata(seqType, decodedData.sequence);

                                    ResultMetadataType parityType =
                                            ResultMetadataType.STRUCTURED_APPEND_PARITY;
                                    result.putMetadata(parityType, decodedData.parity);
                                }

                                // The served zxing core (3.4.1) has no SYMBOLOGY_IDENTIFIER key; the
                                // identifier goes under OTHER.
                                ResultMetadataType symType =
                                        ResultMetadataType.OTHER;
                                result.putMetadata(symType, "]Q" + decodedData.symbologyModifier);

                                qrResultList.add(result);

                            } catch (ReaderException nf) {
                            }
                        }

                        // Results are split into plain symbols and structured-append parts. All
                        // parts are concatenated in ComparatorImpl(2) order into one combined
                        // result with no points, and that result is appended after the plain ones.
                        if (!qrResultList.isEmpty()) {
                            ArrayList normal = new ArrayList();
                            ArrayList structured = new ArrayList();

                            int l2 = qrResultList.size();
                            for (int idx = 0; idx < l2; idx++) {
                                QrResult item = (QrResult) qrResultList.get(idx);
                                if (item.metadata.containsKey(
                                        ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                                    structured.add(item);
                                } else {
                                    normal.add(item);
                                }
                            }

                            if (!structured.isEmpty()) {
                                Collections.sort(structured, new ComparatorImpl(2));

                                StringBuilder mergedText = new StringBuilder();
                                ByteArrayOutputStream mergedBytes = new ByteArrayOutputStream();
                                ByteArrayOutputStream mergedSegments = new ByteArrayOutputStream();

                                int sLen = structured.size();
                                for (int idx = 0; idx < sLen; idx++) {
                                    QrResult item = (QrResult) structured.get(idx);
                                    mergedText.append(item.text);

                                    byte[] rb = item.rawBytes;
                                    // Each part's rawBytes must be non-null here, as it is written
                                    // without a check.
                                    mergedBytes.write(rb, 0, rb.length);

                                    Iterable segs =
                                            (Iterable) item.metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                                    if (segs != null) {
                                        // Byte segments from every part are flattened into one
                                        // array, which is stored as a single-segment list only if
                                        // at least one byte was collected.
                                        for (byte[] segment : (Iterable<byte[]>) segs) {
                                            mergedSegments.write(segment, 0, segment.length);
                                        }
                                    }
                                }

                                QrResult combined = new QrResult(
                                        mergedText.toString(),
                                        mergedBytes.toByteArray(),
                                        FallbackReader.NO_POINTS,
                                        BarcodeFormat.QR_CODE
                                );

                                if (mergedSegments.size() > 0) {
                                    ResultMetadataType segType =
                                            ResultMetadataType.BYTE_SEGMENTS;
                                    combined.putMetadata(
                                            segType,
                                            Collections.singletonList(mergedSegments.toByteArray())
                                    );
                                }

                                normal.add(combined);
                            }

                            qrResultList = normal;
                            emptyResults = (QrResult[]) qrResultList.toArray(emptyResults);
                        }

                        emptyResults.getClass();

                        ArrayList parsedJson = new ArrayList<>();
                        int qLen = emptyResults.length;
                        for (int i = 0; i < qLen; i++) {
                            QrResult qrResult = emptyResults[i];
                            try {
                                String code = qrResult.text;
                                code.getClass();
                                // Texts that parseKey rejects with IllegalArgumentException or
                                // JSONException are dropped instead of failing the decode.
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

                        // Zero parsed keys or two different keys both end in NotFoundException.
                        // Example: keys a, a, a pass, while keys a and b fail.
                        Set distinctKeys = CollectionJoiner.toSet(keys);

                        if (distinctKeys.size() != 1) {
                            NotFoundException nf = NotFoundException.getNotFoundInstance();
                            nf.getClass();
                            throw nf;
                        }

                        // The first parsed pair wins: plain symbols in scan order come first,
                        // followed by the combined structured-append result.
                        KeyValue chosen =
                                (KeyValue) CollectionJoiner.first(parsedJson);

                        Object payload = chosen.second;
                        payload.getClass();
                        return ((QrResult) payload).toResult();
                    }

                    // Per row, a black pixel after a white state moves to the next black state; a
                    // white pixel after a black state moves on, or at state 4 tests for a cross.
                    Arrays.fill(stateCountArray, 0);
                    int stateIndex = 0;

                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            if ((stateIndex & 1) == 1) {
                                stateIndex++;
                            }
                            stateCountArray[stateIndex]++;
                            continue;
                        }

                        if ((stateIndex & 1) == 0) {
                            if (stateIndex == 4) {
                                // An accepted cross resets the counts; otherwise shiftCounts
                                // adjusts them and scanning resumes in state 3 instead of starting
                                // over.
                                if (Sink.foundPatternCross(stateCountArray) &&
                                        sink.handlePossibleCenter(y, x, stateCountArray)) {
                                    Arrays.fill(stateCountArray, 0);
                                    stateIndex = 0;
                                } else {
                                    Sink.shiftCounts(stateCountArray);
                                    stateIndex = 3;
                                }
                            } else {
                                stateIndex++;
                                stateCountArray[stateIndex]++;
                            }
                            continue;
                        }

                        stateCountArray[stateIndex]++;
                    }

                    // A pattern that runs into the right edge is tested once more, with x equal to
                    // width.
                    if (Sink.foundPatternCross(stateCountArray)) {
                        sink.handlePossibleCenter(y, width, stateCountArray);
                    }

                    y += skip;
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, is rethrown unwrapped, so callers see the original
            // NotFoundException or ReaderException.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Result decode(BinaryBitmap source) {
        source.getClass();
        // Same as passing no caller hints; the constructor hints and the forced QR hints still
        // apply.
        return decode(source, null);
    }

    @Override
    public final void reset() {
        // Only null-checks the two readers; nothing is cleared.
        this.primaryReader.getClass();
        this.fallbackReader.getClass();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
