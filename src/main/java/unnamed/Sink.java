/*
 * Extends zxing's finder pattern finder so that row scanning code can feed candidates in and read
 * the collected centers back. Each call to handlePossibleCenter lets the base class cross-check
 * and store the candidate, then rebuilds possibleCenters from the finder's current list.
 */
package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.ArrayList;

/**
 * Collects finder pattern centers from scanned rows (zxing's finder): possibleCenters lists them
 * after each handled candidate.
 */
public abstract class Sink extends FinderPatternFinder {
    /**
     * Rebuilt in full after every candidate, so it mirrors the finder's list instead of growing;
     * each entry is this package's FinderPattern wrapping zxing's.
     */
    public final ArrayList possibleCenters = new ArrayList();

    public Sink(BitMatrix image, ResultPointCallback callback) {
        super(image, callback);
    }

    // Whether five run lengths have the 1:1:3:1:1 shape of a finder pattern.
    public static boolean foundPatternCross(int[] stateCount) {
        return FinderPatternFinder.foundPatternCross(stateCount);
    }

    // Drops the first two runs, keeping the last three at the front.
    public static void shiftCounts(int[] stateCount) {
        FinderPatternFinder.doShiftCounts2(stateCount);
    }

    // Cross-checks the candidate ending at column x of row y; true when it was kept.
    public final boolean handlePossibleCenter(int y, int x, int[] stateCount) {
        // The argument order differs from the base method: this wrapper takes the row and then the
        // column, while zxing's method takes the counts first.
        boolean kept = handlePossibleCenter(stateCount, y, x);
        // Clearing first means that centers the finder has merged or updated are not listed twice.
        this.possibleCenters.clear();
        for (com.google.zxing.qrcode.detector.FinderPattern center : getPossibleCenters()) {
            this.possibleCenters.add(new FinderPattern(center));
        }
        return kept;
    }
}
