/*
 * Shares one job outcome between the writing job and a waiting reader, with an optional fixed
 * origin.
 */
package unnamed;

/**
 * Holds the outcome of a job, written by the job and read by whoever waits for it. A confirm
 * request's holder also records its origin (who started it: the client on a retry, else null).
 */
public class ResultHolder {
    /**
     * volatile, so a value written by the job is seen by a waiting thread without extra locking.
     * The no-argument constructor leaves value and origin null.
     */
    public volatile Object value;
    public final Object origin;

    public ResultHolder() {
        this.origin = null;
    }

    public ResultHolder(Object value, Object origin) {
        this.value = value;
        this.origin = origin;
    }
}
