/*
 * Holds the int code that tells one parser factory from another.
 */
package unnamed;

/** Makes the parsers of challenge responses (kind tells the factories apart). */
public final class ParserFactory {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }
}
