/*
 * contains accepts both ends; when first is greater than last, no character is contained.
 */
package unnamed;

/** An inclusive range of characters. */
public final class CharSpan {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(char c) {
        return c >= first && c <= last;
    }
}
