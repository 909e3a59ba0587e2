/*
 * IP subnets held as masked network bytes plus a prefix length. parse checks the text's shape,
 * converts the literal with InetAddress and leaves the prefix check and masking to the
 * constructor; contains compares prefix bits, and toString gives address()/prefix.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An IPv4 or IPv6 subnet, "address/prefix" or a single address (a /32 or /128). The host bits
 * below the prefix are cleared, so 10.1.2.3/8 is 10.0.0.0/8.
 */
public final class Subnet {
    public final byte[] network;
    public final int prefixLength;
    public final int bitLength;

    public Subnet(byte[] network, int prefixLength) {
        this.bitLength = network.length * 8;
        if (prefixLength < 0 || prefixLength > this.bitLength) {
            throw new IllegalArgumentException("Invalid prefix length " + prefixLength);
        }
        this.prefixLength = prefixLength;
        // Cloned before masking so the caller's array is not changed.
        this.network = network.clone();
        for (int bit = prefixLength; bit < this.bitLength; bit++) {
            this.network[bit / 8] &= (byte) ~(0x80 >>> (bit % 8));
        }
    }

    // Only address literals are accepted, so parsing never starts a DNS lookup.
    public static Subnet parse(String text) {
        String trimmed = text.trim();
        int slash = trimmed.indexOf('/');
        String host = slash < 0 ? trimmed : trimmed.substring(0, slash);
        boolean v6 = host.indexOf(':') >= 0;
        if (!v6 && !host.matches("\\d{1,3}(\\.\\d{1,3}){3}") || v6 && !host.matches("[0-9A-Fa-f:.]+")) {
            throw new IllegalArgumentException("Invalid address " + text);
        }
        byte[] address;
        try {
            // An IPv4-mapped IPv6 literal may come back as 4 bytes, giving a 32-bit subnet.
            address = InetAddress.getByName(host).getAddress();
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Invalid address " + text, e);
        }
        int prefix;
        try {
            // No slash means full width, so a single address is /32 or /128.
            prefix = slash < 0 ? address.length * 8 : Integer.parseInt(trimmed.substring(slash + 1));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid prefix " + text, e);
        }
        return new Subnet(address, prefix);
    }

    // True when every address of other lies in this subnet (same family, wider or equal prefix).
    public final boolean contains(Subnet other) {
        if (other.bitLength != this.bitLength || other.prefixLength < this.prefixLength) {
            return false;
        }
        for (int bit = 0; bit < this.prefixLength; bit++) {
            int mask = 0x80 >>> (bit % 8);
            if ((this.network[bit / 8] & mask) != (other.network[bit / 8] & mask)) {
                return false;
            }
        }
        return true;
    }

    // The network address in its usual text form.
    public final String address() {
        try {
            // getByAddress throws only for a length other than 4 or 16 bytes.
            return InetAddress.getByAddress(this.network).getHostAddress();
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final String toString() {
        return address() + "/" + this.prefixLength;
    }
}
