/*
 * Decodes one image row as a Code 39 barcode. decodeRow slides a window of nine bar and space
 * widths along the row until toNarrowWidePattern reports the start pattern with a quiet zone
 * before it. It then reads nine runs per character, looks each pattern up in CHARACTER_ENCODINGS
 * and maps the index into the alphabet string, stopping at the stop pattern. The counters and
 * decodedChars fields are reset and reused by every call, so one instance decodes one row at a
 * time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

public final class Code39Reader extends OneDReader {

    /**
     * Marks each run wider than a trial narrow width with a 1 bit, the first run taking the
     * highest bit. The trial width is the smallest one above a rising threshold: exactly three
     * wide runs give the mask, fewer give -1, and more raise the threshold and retry.
     * {2,2,6,2,2,6,2,2,6} has wide runs at 2, 5 and 8, so bits 6, 3 and 0 are set, giving 73.
     */
    public static int toNarrowWidePattern(int[] counters) {
        int numCounters = counters.length;
        int position = 0;
        int counterMin = 0;
        while (true) {
            // If no run exceeds counterMin, minCounter stays Integer.MAX_VALUE, nothing counts as
            // wide and -1 ends the loop.
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > counterMin) {
                    minCounter = counter;
                }
            }
            int wideCount = 0;
            int pattern = 0;
            int wideSum = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    pattern |= 1 << numCounters - 1 - i;
                    wideCount++;
                    wideSum += counter;
                }
            }
            // Any wide run of at least half the three wide runs' total rejects the mask: wide
            // widths 10, 3 and 3 fail because 20 >= 16.
            if (wideCount == 3) {
                for (; position < numCounters && wideCount > 0; position++) {
                    int counter = counters[position];
                    if (counter > minCounter) {
                        wideCount--;
                        if (counter * 2 >= wideSum) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            if (wideCount <= 3) {
                return -1;
            }
            counterMin = minCounter;
        }
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws ChecksumException, NotFoundException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder decodedChars = this.decodedChars;
        decodedChars.setLength(0);
        int width = row.getSize();
        // Scanning starts at the first set pixel, so counters[0] counts a bar and the runs then
        // alternate.
        int offset = row.getNextSet(0);
        int patternLength = counters.length;
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = offset;
        for (; offset < width; offset++) {
            if (row.get(offset) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    // Start pattern found when followed by a quiet zone before it.
                    if (toNarrowWidePattern(counters) == 148 && row.isRange(Math.max(0, patternStart - (offset - patternStart) / 2), patternStart, false)) {
                        int[] start = {patternStart, offset};
                        // The gap after the start pattern is skipped, and start keeps that
                        // pattern's span for the left result point.
                        int nextStart = row.getNextSet(start[1]);
                        int end = row.getSize();
                        while (true) {
                            recordPattern(row, nextStart, counters);
                            int pattern = toNarrowWidePattern(counters);
                            if (pattern < 0) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            int index = 0;
                            char decodedChar;
                            while (true) {
                                // When no entry matches, only pattern 148 is accepted, as the stop
                                // character '*'; any other pattern rejects the row.
                                if (index >= 43) {
                                    if (pattern != 148) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    decodedChar = '*';
                                    break;
                                }
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(index);
                                    break;
                                }
                                index++;
                            }
                            decodedChars.append(decodedChar);
                            int counterCount = counters.length;
                            // Adding the nine widths to nextStart gives the first pixel past this
                            // character; getNextSet then skips the gap after it.
                            int nextOffset = nextStart;
                            for (int i = 0; i < counterCount; i++) {
                                nextOffset += counters[i];
                            }
                            int following = row.getNextSet(nextOffset);
                            if (decodedChar == '*') {
                                decodedChars.setLength(decodedChars.length() - 1);
                                int patternSize = 0;
                                for (int counter : counters) {
                                    patternSize += counter;
                                }
                                // Unless no bar follows in the row, the space after the stop
                                // pattern must be at least half its width: patternSize 40 with
                                // following - nextStart of 55 leaves 15, and 30 < 40 rejects.
                                if (following != end && (following - nextStart - patternSize) * 2 < patternSize) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // The last character must be the alphabet entry at the sum of the
                                // other characters' positions modulo 43, and it is then removed:
                                // for "AB", 10 + 11 = 21 requires 'L'.
                                if (usingCheckDigit) {
                                    int max = decodedChars.length() - 1;
                                    int total = 0;
                                    for (int i = 0; i < max; i++) {
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(decodedChars.charAt(i));
                                    }
                                    if (decodedChars.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw ChecksumException.getChecksumInstance();
                                    }
                                    decodedChars.setLength(max);
                                }
                                // Empty text, from a start pattern followed directly by stop or
                                // left after check digit removal, is rejected.
                                if (decodedChars.length() == 0) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                String s = decodedChars.toString();
                                // The result points sit at the horizontal midpoints of the start
                                // and stop patterns.
                                float left = (start[1] + start[0]) / 2.0F;
                                ResultPoint[] points = new ResultPoint[2];
                                float y = rowNumber;
                                points[0] = new ResultPoint(left, y);
                                points[1] = new ResultPoint(patternSize / 2.0F + nextStart, y);
                                BarcodeFormat format = BarcodeFormat.CODE_39;
                                Result result = new Result(s, null, points, format);
                                // The served zxing core (3.4.1) has no SYMBOLOGY_IDENTIFIER key; the identifier goes under OTHER.
                                result.putMetadata(ResultMetadataType.OTHER, "]A0");
                                return result;
                            }
                            nextStart = following;
                        }
                    }
                    // No start pattern yet: the window slides on by one bar and one space, counts
                    // 2 to 8 move to 0 to 6, the two freed slots are cleared and the current pixel
                    // opens counters[7].
                    patternStart += counters[0] + counters[1];
                    int last = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, last);
                    counters[last] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Each entry is a nine-bit run mask whose index is its character's position in the alphabet
     * string.
     */
    public static final int[] CHARACTER_ENCODINGS;
    public final boolean usingCheckDigit;
    public final StringBuilder decodedChars;
    public final int[] counters;

    static {
        CHARACTER_ENCODINGS = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    }

    public Code39Reader(boolean z) {
        this.usingCheckDigit = z;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }
}
