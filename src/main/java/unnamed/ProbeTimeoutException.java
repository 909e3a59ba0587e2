package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * A node probe ran out of its time limit before it finished.
 */
public final class ProbeTimeoutException extends TimeoutException {
    public ProbeTimeoutException() {
        super("Probe timed out");
    }
}
