/*
 * A value type keyed by a single hint string. Two kinds with the same hint are equal and hash
 * alike, so a freshly built instance matches the shared constants.
 */
package unnamed;

/** The kind of content an autofill field holds, named by its hint. */
public final class ContentKind {
    public final String hint;

    public ContentKind(String hint) {
        this.hint = hint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentKind && ((ContentKind) other).hint.equals(hint);
    }

    @Override
    public int hashCode() {
        return hint.hashCode();
    }

    @Override
    public String toString() {
        // The printed name reads ContentType, not ContentKind.
        return "ContentType(" + hint + ')';
    }
}
