/*
 * An immutable snapshot of a polled payment's status together with its remaining time in
 * milliseconds.
 */
package unnamed;

public final class PollingState {
    public final PollingStatus status;
    public final long remainingMillis;

    public PollingState(PollingStatus status, long remainingMillis) {
        this.status = status;
        this.remainingMillis = remainingMillis;
    }
}
