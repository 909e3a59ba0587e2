/*
 * Subclass of SentinelBase; Default passes a null string and 2.
 */
package unnamed;

public final class SentinelState extends SentinelBase {
    public static final SentinelState Default = new SentinelState(null, 2);

    public SentinelState(String str, int i) {
        super(str, i);
    }
}
