/*
 * Serializable, immutable triple of a low string, a high string and an isStatic flag. No ordering
 * between low and high is checked.
 */
package unnamed;

public final class AccountRangeBounds implements java.io.Serializable {
    public final String low;
    public final boolean isStatic;
    public final String high;

    public AccountRangeBounds(String low, boolean isStatic, String high) {
        this.low = low;
        this.isStatic = isStatic;
        this.high = high;
    }
}
