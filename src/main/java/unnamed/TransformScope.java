/*
 * A mutable box: each transformation reads value and writes its replacement back, so the last
 * write is the result.
 */
package unnamed;

/** The value the transformations of a text field work on, each replacing it in turn. */
public final class TransformScope {
    public StyledText value;

    public TransformScope(StyledText value) {
        this.value = value;
    }
}
