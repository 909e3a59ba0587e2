/*
 * One segment of a QR encoding chosen over the input, keeping its mode, start, charset index and
 * character count. It reads the input text and the charset table back through the builder held in
 * its list's aux field. So it gives the right answers only while that builder's data and state are
 * the ones it was made from.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * One segment of a minimal QR encoding (a node of TaggedHolder kind 5): its mode (a), where it
 * starts in the input (b), its charset index (c) and length in characters (d).
 */
public final class QrSegmentNode {
    public final TaggedHolder list;
    public final EncodingMode a;
    public final int b;
    public final int c;
    public final int d;

    public QrSegmentNode(TaggedHolder list, EncodingMode mode, int fromPosition, int charsetIndex, int characterLength) {
        this.list = list;
        this.a = mode;
        this.b = fromPosition;
        this.c = charsetIndex;
        this.d = characterLength;
    }

    /**
     * Looks up charset number c in the builder's encoder table.
     */
    Charset charset() {
        return ((EncoderSet) ((QrCodeBuilder) list.aux).state).encoders[c].charset();
    }

    /**
     * Returns the d characters starting at b; if b + d runs past the end of the input, substring
     * throws.
     */
    String text() {
        return ((String) ((QrCodeBuilder) list.aux).data).substring(b, b + d);
    }

    // The segment's length in bytes of its charset.
    public int a() {
        // Only byte mode counts encoded bytes: a BYTE segment holding one "é" with UTF-8 as its
        // charset gives 2 while d is 1. Every other mode gives d.
        return a == EncodingMode.BYTE ? text().getBytes(charset()).length : d;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder().append(a).append('(');
        // An ECI segment carries no text of its own, so it shows its charset's name instead.
        if (a == EncodingMode.ECI) {
            result.append(charset().displayName());
        } else {
            for (char ch : text().toCharArray()) {
                // Anything outside printable ASCII prints as a dot, so the text "a\nb" shows as
                // "(a.b)" after the mode.
                result.append(ch < 32 || ch > 126 ? '.' : ch);
            }
        }
        return result.append(')').toString();
    }
}
