/*
 * Wraps zxing's QR Version for each number, with a cache so that each number has one instance.
 * willFit compares a bit count against the data capacity, versionBits builds the 18-bit version
 * word, and decode finds the version whose word is nearest to the bits read.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * A QR version (1-40) over zxing's Version: its number, whether bits fit at an error-correction
 * level, and the version read from the 18 version-information bits of a symbol.
 */
public final class VersionInfo {
    /**
     * Index 0 stays unused so that a version number can index the array directly.
     */
    static final VersionInfo[] VERSIONS = new VersionInfo[41];

    public final int number;
    public final Version version;

    VersionInfo(int number) {
        this.number = number;
        this.version = Version.getVersionForNumber(number);
    }

    /**
     * synchronized, so two threads asking for the same number get the same cached instance.
     */
    public static synchronized VersionInfo forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException("Invalid version " + number);
        }
        if (VERSIONS[number] == null) {
            VERSIONS[number] = new VersionInfo(number);
        }
        return VERSIONS[number];
    }

    // The data codewords of the version at the level hold the bits (rounded up to bytes).
    public static boolean willFit(int bits, VersionInfo version, ErrorCorrectionLevel level) {
        Version.ECBlocks blocks = version.version.getECBlocksForLevel(level);
        int dataBytes = version.version.getTotalCodewords() - blocks.getTotalECCodewords();
        // Bits round up to whole bytes: 100 bits need (100+7)/8 = 13 data codewords.
        return dataBytes >= (bits + 7) / 8;
    }

    // The 18-bit version information of a version 7-40: its number and a BCH(18,6) remainder.
    static int versionBits(int number) {
        // The loop divides number << 12 by 0x1F25 over GF(2) and leaves a 12-bit remainder. For 7
        // it XORs 0x1F25 << 2 at bit 14, leaving 0xC94, so the result is 0x7C94.
        int value = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((value >> bit & 1) != 0) {
                value ^= 0x1F25 << (bit - 12);
            }
        }
        return number << 12 | value;
    }

    /**
     * The version whose information bits differ from the read ones in at most 3 places, the
     * closest one winning; null when none is that close.
     */
    public static VersionInfo decode(int bits) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int number = 7; number <= 40; number++) {
            int distance = Integer.bitCount(bits ^ versionBits(number));
            // The strict less-than keeps the lower version when two distances tie.
            if (distance < bestDistance) {
                best = number;
                bestDistance = distance;
            }
        }
        // Only versions 7 to 40 are tried, so lower versions are never returned; read bits of
        // 0x7C94 give version 7.
        return bestDistance <= 3 ? forNumber(best) : null;
    }

    // The version of the bundled payment SDK (its user agent names it too).
    public static final String VERSION = "23.22.0";
}
