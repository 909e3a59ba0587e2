/*
 * dispatchScroll reads its axis's float from the packed offset, hands it to scrollState, and packs
 * the consumed amount back on the same axis. reverseIfNeeded and toScrollDelta negate only when
 * reverse is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scrolling of one scrollable along one axis. Offsets are packed float bits (x high, y low);
 * reverse flips the direction. scrollState consumes a delta (px) and returns what it used.
 */
public final class ScrollLogic {
    public final Function1 scrollState;
    public final boolean vertical;
    public final boolean reverse;
    public Object scrollSource;

    public ScrollLogic(Function1 scrollState, boolean vertical, boolean reverse) {
        this.scrollState = scrollState;
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public final long toOffset(float delta) {
        int bits = Float.floatToRawIntBits(delta);
        // The mask keeps a negative float's sign extension out of the high half. As an example,
        // 1.0f (0x3F800000) packed horizontally gives 0x3F80000000000000.
        return vertical ? bits & 0xffffffffL : (long) bits << 32;
    }

    public final float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset & 0xffffffffL : offset >> 32));
    }

    public final long reverseIfNeeded(long offset) {
        // Unpacks, negates and repacks, so the other axis half comes back as zero.
        return reverse ? toOffset(-toFloat(offset)) : offset;
    }

    public final float toScrollDelta(float delta) {
        return reverse ? -delta : delta;
    }

    // Scrolls by the offset's axis component; returns the consumed part as an offset.
    public final long dispatchScroll(Object source, long offset, int mode) {
        scrollSource = source;
        // scrollState must return a Number, or the cast throws.
        float consumed = ((Number) scrollState.invoke(toFloat(offset))).floatValue();
        return toOffset(consumed);
    }
}
