/*
 * An immutable pair of a placeholder spec and a composable block, both set once at construction.
 */
package unnamed;

/** Content drawn inline in a text: the placeholder it takes and what is composed there. */
public final class InlineEntry {
    public final PlaceholderSpec placeholder;
    public final ComposableBlock content;

    public InlineEntry(PlaceholderSpec placeholder, ComposableBlock content) {
        this.placeholder = placeholder;
        this.content = content;
    }
}
