/*
 * Lookup helpers for QR encoding modes: a static table built once at class load, and a Shift_JIS
 * test on a whole piece of text.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Character classes of QR data modes: alphanumericTable gives a character's alphanumeric value
 * (-1 when not alphanumeric) for characters below '`'; isKanji tells whether text is one
 * double-byte Shift_JIS character in the Kanji ranges.
 */
public final class VersionChecker {
    /**
     * Callers have to check that a character is below 96 before using it as an index.
     */
    public static final int[] alphanumericTable = new int[96];

    static {
        java.util.Arrays.fill(alphanumericTable, -1);
        // Each character's table entry is its index in this string, so '0' is 0, 'A' is 10, ' ' is
        // 36 and ':' is 44.
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < alphabet.length(); i++) {
            alphanumericTable[alphabet.charAt(i)] = i;
        }
    }

    public static boolean isKanji(String text) {
        if (!Charset.isSupported("Shift_JIS")) {
            return false;
        }
        // An unmappable character becomes one replacement byte, so such text fails the length test
        // below.
        byte[] bytes = text.getBytes(Charset.forName("Shift_JIS"));
        if (bytes.length != 2) {
            return false;
        }
        int lead = bytes[0] & 0xff;
        return lead >= 0x81 && lead <= 0x9f || lead >= 0xe0 && lead <= 0xeb;
    }
}
