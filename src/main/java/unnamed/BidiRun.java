/*
 * Immutable value holding a run's start and end positions plus a right-to-left flag, with equality
 * and hashing over all three fields so equal runs behave alike as map keys.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /**
     * Identity returns true at once; null or any non-BidiRun is unequal, then the fields are
     * compared one by one.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BidiRun) {
                BidiRun bidiRun = (BidiRun) other;
                if (this.start != bidiRun.start) {
                    return false;
                }
                if (this.end != bidiRun.end) {
                    return false;
                }
                if (this.isRtl != bidiRun.isRtl) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // start and end are folded through HashUtils.combine with multiplier 31, then the flag's
        // hash is added.
        return Boolean.hashCode(this.isRtl) + HashUtils.combine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
