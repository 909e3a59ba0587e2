/*
 * COUNTED_CODES is a fixed, unmodifiable set of two DecryptionException codes, so adding to it
 * throws UnsupportedOperationException. count is a public mutable field, and no code here changes
 * it.
 */
package unnamed;

import java.util.Set;

/**
 * Consecutive record decryption failures since the last good record. Only failures whose code is
 * in COUNTED_CODES count; a stale or duplicate record (a lane reorder) does not.
 */
public final class FailureCounter {
    public static final Set COUNTED_CODES = java.util.Collections.unmodifiableSet(new java.util.HashSet(
            java.util.Arrays.asList(DecryptionException.AUTHENTICATION_FAILED, DecryptionException.MALFORMED_RECORD)));
    public int count;
}
