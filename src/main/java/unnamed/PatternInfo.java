/*
 * Wraps three finder patterns and builds a ZXing FinderPatternInfo from them.
 */
package unnamed;

import com.google.zxing.qrcode.detector.FinderPatternInfo;

/** Three finder patterns of one symbol, ordered bottom left, top left, top right. */
public final class PatternInfo {
    public final FinderPattern[] patterns;
    public final FinderPatternInfo info;

    public PatternInfo(FinderPattern[] patterns) {
        this.patterns = patterns;
        // Needs at least three patterns, in the order bottom left, top left, top right, which
        // ZXing's FinderPatternInfo takes.
        this.info = new FinderPatternInfo(new com.google.zxing.qrcode.detector.FinderPattern[]{
                patterns[0].found, patterns[1].found, patterns[2].found});
    }
}
