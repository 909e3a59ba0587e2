/*
 * Immutable value compared by text, packed selection and composition. equals and hashCode use the
 * same three parts, so equal snapshots hash alike and can serve as map keys or change checks.
 */
package unnamed;

/** A text field value under its short name: its text (a), selection (b, start high end low) and composition (c, or null). */
public final class TextFieldSnapshot {
    public final AnnotatedText a;
    public final long b;
    public final TextPlacement c;

    public TextFieldSnapshot(AnnotatedText a, long b, TextPlacement c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A copy of value; a set mask bit keeps value's own part: 1 text, 2 selection, 4 composition. */
    public static TextFieldSnapshot a(TextFieldSnapshot value, AnnotatedText text, long selection, int mask) {
        // The composition is always value.c, whatever the mask. Mask 0 takes both text and
        // selection from the arguments, and mask 2 keeps value's own selection.
        return new TextFieldSnapshot((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection, value.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldSnapshot)) {
            return false;
        }
        TextFieldSnapshot o = (TextFieldSnapshot) other;
        // a must not be null, since equals is called on it; c may be null on either side.
        return o.b == b && o.a.equals(a) && java.util.Objects.equals(o.c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c == null ? 0 : c.hashCode());
    }
}
