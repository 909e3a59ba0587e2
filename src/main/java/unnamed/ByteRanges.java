/*
 * Unrelated static helpers: a shared start counter, a bounds check, a broad whitespace test and a
 * sequential layout of sizes.
 */
package unnamed;

/**
 * Process-wide counters and range helpers. startTickets numbers the VPN service starts and is the
 * connect's shared session state: sequence counts them, first holds the ticket of a start until
 * the service takes it, second the ticket of the start in flight or running until its service
 * stops (both null when a start failed or the user disconnected).
 */
public final class ByteRanges {
    public static final PendingLoad startTickets = new PendingLoad();

    // Throws unless offset and byteCount pick a range inside an array of size bytes.
    public static void checkRange(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either one is, and comparing size - offset
        // with byteCount avoids the overflow offset + byteCount could hit; size 10 and offset 4
        // allow byteCount up to 6.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static boolean isWhitespace(char c) {
        // isWhitespace misses no-break spaces and isSpaceChar misses tabs and line breaks, so both
        // are asked.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Places items one after another from 0 (the start of the line), in reverse order when
     * reverse is set; outPosition receives each item's offset.
     */
    public static void place(int totalSize, int[] sizes, int[] outPosition, boolean reverse) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            // Sizes {3, 5, 2} give positions {0, 3, 8}, or {7, 2, 0} when reversed.
            int index = reverse ? sizes.length - 1 - i : i;
            outPosition[index] = current;
            current += sizes[index];
        }
    }
}
