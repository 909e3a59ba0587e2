/*
 * Immutable holder for one string, kept as passed, null included.
 */
package unnamed;

// A text value.
public final class TextContent {
    public final String value;

    public TextContent(String value) {
        this.value = value;
    }
}
