/*
 * Three hex-layout flags fixed at construction; the class has no behaviour, so code that formats
 * bytes reads the fields directly.
 */
package unnamed;

/** How hex bytes are laid out: plain (no prefixes or separators), ungrouped, and case-insensitive. */
public final class BytesFormatSpec {
    public final boolean simple;
    public final boolean ungrouped;
    public final boolean ignoreCase;

    public BytesFormatSpec(boolean simple, boolean ungrouped, boolean ignoreCase) {
        this.simple = simple;
        this.ungrouped = ungrouped;
        this.ignoreCase = ignoreCase;
    }
}
