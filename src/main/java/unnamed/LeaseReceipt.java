/*
 * An immutable record of a granted lease. applyNow only validates and returns nothing. Each failed
 * group of checks (identity, expiry, network) throws an IllegalArgumentException with its own
 * message.
 */
package unnamed;

/**
 * A reserved connection lease as granted: protocol, attempt, epoch, generation, expiry (trusted
 * milliseconds) and the addresses. applyNow checks it against the trusted time it is applied at.
 */
public final class LeaseReceipt {
    public final String protocol;
    public final String attemptId;
    public final long epoch;
    public final long generation;
    public final long expiresAt;
    public final IpConfig ipConfig;

    public LeaseReceipt(String protocol, String attemptId, long epoch, long generation, long expiresAt, IpConfig ipConfig) {
        this.protocol = protocol;
        this.attemptId = attemptId;
        this.epoch = epoch;
        this.generation = generation;
        this.expiresAt = expiresAt;
        this.ipConfig = ipConfig;
    }

    // Only a connection-lease-v1 receipt with an attempt, valid counters and an expiry still
    // ahead of now may be applied.
    public final void applyNow(long now) {
        // isEmpty is called on attemptId, so it must not be null; zero is accepted for epoch and
        // generation, and negatives are refused.
        if (!"connection-lease-v1".equals(protocol) || attemptId.isEmpty() || epoch < 0L || generation < 0L) {
            throw new IllegalArgumentException("Invalid connection lease");
        }
        // The expiry is exclusive: with now = 1000, expiresAt = 1000 is already expired and 1001
        // passes. Any now of zero or less is refused.
        if (now <= 0L || expiresAt <= now) {
            throw new IllegalArgumentException("Connection lease expired");
        }
        // The prefix must lie in 0 to 32 inclusive and the MTU must be at least 576, so 1280
        // passes and 500 fails; at least one DNS server is required.
        if (ipConfig.ipv4Prefix < 0 || ipConfig.ipv4Prefix > 32 || ipConfig.mtu < 576 || ipConfig.dnsServers.isEmpty()) {
            throw new IllegalArgumentException("Invalid connection lease network");
        }
    }
}
