/*
 * Reports packet device failures as an IOException, keeping the message and cause and adding a
 * throttle key so callers can group reports.
 */
package unnamed;

import java.io.IOException;

/** A failure of the packet device (the TUN); throttleKey groups repeated reports of one cause. */
public final class PacketDeviceException extends IOException {
    public final ThrottleKey throttleKey;

    public PacketDeviceException(String message, ThrottleKey throttleKey, Throwable cause) {
        super(message, cause);
        this.throttleKey = throttleKey;
    }
}
