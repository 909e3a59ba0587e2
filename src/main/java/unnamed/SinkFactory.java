/*
 * A concrete Sink that adds only shared empty arrays; these can be reused as empty results because
 * a zero-length array cannot change.
 */
package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

/** The finder pattern collector of a multi-symbol scan, and the empty arrays its results start from. */
public final class SinkFactory extends Sink {
    public static final FinderPattern[] EMPTY_PATTERNS = new FinderPattern[0];
    public static final FinderPattern[][] EMPTY_PATTERN_GROUPS = new FinderPattern[0][];
    public static final PatternInfo[] EMPTY_INFOS = new PatternInfo[0];

    public SinkFactory(BitMatrix image, ResultPointCallback callback) {
        super(image, callback);
    }
}
