/*
 * A checked exception with a fixed message, so catch sites can tell it from other failures by its
 * type.
 */
package unnamed;

// A time-proof fetch asks to be retried later (the answer said so, or the race ran out of time
// while a retry was pending); distinct from a trusted-time failure.
public final class RetryException extends Exception {
    public RetryException() {
        super("trusted_time_retry");
    }
}
