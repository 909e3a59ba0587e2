/*
 * A pair of strings, a source and a kind name, set once at construction.
 */
package unnamed;

public final class Attribution {
    public final String source;
    public final String kindName;

    public Attribution(String source, String kindName) {
        this.source = source;
        this.kindName = kindName;
    }
}
