/*
 * As an IOException, NetworkErrors.isRetryable counts it as worth another attempt.
 */
package unnamed;

import java.io.IOException;

/**
 * A call pinned to one network was offered another network, so it is not sent.
 */
public final class NetworkMismatchException extends IOException {
    public NetworkMismatchException() {
        super("Network changed");
    }
}
