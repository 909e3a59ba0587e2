package unnamed;

/**
 * Admits packets of the leased addresses: outbound (from the TUN) by source, inbound by
 * destination. IPv4 must be well formed; IPv6 passes only when there is an IPv6 address.
 */
public final class AddressFilter {
    public final byte[] ipv4;
    public final byte[] ipv6;

    /** Addresses as text; a null IPv6 address admits no IPv6 packet. */
    public AddressFilter(String ipv4, String ipv6) {
        this.ipv4 = ipv4 != null ? parse(ipv4) : null;
        this.ipv6 = ipv6 != null ? parse(ipv6) : null;
    }

    private static byte[] parse(String address) {
        try {
            // Numeric literals only, so no lookup happens.
            return java.net.InetAddress.getByName(address).getAddress();
        } catch (java.net.UnknownHostException e) {
            throw new IllegalArgumentException("Invalid address " + address, e);
        }
    }

    public final boolean accept(byte[] packet, boolean outbound) {
        if (packet.length < 1) {
            return false;
        }
        int version = (packet[0] & 0xff) >>> 4;
        if (version == 4) {
            if (packet.length < 20 || ((packet[2] & 0xff) << 8 | (packet[3] & 0xff)) > packet.length) {
                return false;
            }
            return matches(packet, outbound ? 12 : 16, this.ipv4);
        }
        if (version == 6 && this.ipv6 != null) {
            return packet.length >= 40 && matches(packet, outbound ? 8 : 24, this.ipv6);
        }
        return false;
    }

    private static boolean matches(byte[] packet, int offset, byte[] address) {
        if (address == null) {
            return false;
        }
        for (int i = 0; i < address.length; i++) {
            if (packet[offset + i] != address[i]) {
                return false;
            }
        }
        return true;
    }
}
