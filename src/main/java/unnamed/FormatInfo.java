/*
 * The static block builds CODES once, at class load. For each of the 32 five-bit values, it
 * divides the value shifted left by 10 by the polynomial 0x537 over GF(2), appends the 10-bit
 * remainder and XORs the 15-bit word with MASK. decode compares both readings with every entry by
 * Hamming distance, and the constructor splits the winning value into two error-correction bits
 * and three mask bits.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * A QR symbol's format information: its error-correction level and data mask (0-7). decode
 * takes the two 15-bit readings and finds the format whose masked code is closest to either,
 * accepting at most 3 differing bits; isMasked tells whether mask m flips module (i, j).
 */
public final class FormatInfo {
    static final int MASK = 0x5412;
    static final int[] CODES = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            int value = data << 10;
            for (int bit = 14; bit >= 10; bit--) {
                if ((value >> bit & 1) != 0) {
                    // Each set bit from 14 down to 10 is cleared by XORing in the shifted
                    // generator, which leaves only bits 9..0 as the remainder.
                    value ^= 0x537 << (bit - 10);
                }
            }
            CODES[data] = (data << 10 | value) ^ MASK;
        }
    }

    public final ErrorCorrectionLevel ecLevel;
    public final int dataMask;

    FormatInfo(int data) {
        // For data 13 (binary 01101), the level bits are 01 and the mask is 5.
        this.ecLevel = ErrorCorrectionLevel.forBits(data >> 3 & 3);
        this.dataMask = data & 7;
    }

    public static FormatInfo decode(int reading1, int reading2) {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int data = 0; data < 32; data++) {
            int distance = Math.min(Integer.bitCount(reading1 ^ CODES[data]), Integer.bitCount(reading2 ^ CODES[data]));
            // The strict less-than keeps the first lowest distance, so ties go to the smaller data
            // value.
            if (distance < bestDistance) {
                best = data;
                bestDistance = distance;
            }
        }
        return bestDistance <= 3 ? new FormatInfo(best) : null;
    }

    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 0:
                return (i + j & 1) == 0;
            case 1:
                return (i & 1) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (i / 2 + j / 3 & 1) == 0;
            case 5:
                return i * j % 6 == 0;
            case 6:
                return i * j % 6 < 3;
            default:
                return (i + j + i * j % 3 & 1) == 0;
        }
    }
}
