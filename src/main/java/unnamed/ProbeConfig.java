/*
 * Immutable settings for QUIC path probing.
 */
package unnamed;

/**
 * QUIC path probing as a gateway offered it: whether probing is on, the probe id (uuid, 16
 * bytes) carried in every probe token, the seed the QUIC group is bound with (the gateway's QUIC
 * port, QuicGroupCreator case 1), and fast mode (more, quicker rounds).
 */
public final class ProbeConfig {
    public final boolean enabled;
    public final byte[] uuid;
    public final int seed;
    public final boolean fast;

    public ProbeConfig(boolean enabled, byte[] uuid, int seed, boolean fast) {
        this.enabled = enabled;
        // The array is stored as passed, so later changes the caller makes to it show through
        // here.
        this.uuid = uuid;
        this.seed = seed;
        this.fast = fast;
    }
}
