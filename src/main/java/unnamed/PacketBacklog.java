/*
 * Pairs a volatile active flag, which every thread sees without locking, with a raw list of held
 * packets.
 */
package unnamed;

import java.util.ArrayList;

/** Packets held back while the primary link is being resumed; cleared once records flow again. */
public final class PacketBacklog {
    public volatile boolean active;
    public final ArrayList packets = new ArrayList();
}
