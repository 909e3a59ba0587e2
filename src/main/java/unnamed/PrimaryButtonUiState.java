/*
 * An immutable snapshot of a primary button's flags and content variant. Nothing here ties the
 * flags together, so any combination can be built.
 */
package unnamed;

/** A primary button's state under its short name: enabled, processing, completed, and its content. */
public final class PrimaryButtonUiState {
    public final boolean enabled;
    public final boolean processing;
    public final boolean completed;
    public final ButtonContentVariant content;

    public PrimaryButtonUiState(boolean enabled, boolean processing, boolean completed, ButtonContentVariant content) {
        this.enabled = enabled;
        this.processing = processing;
        this.completed = completed;
        this.content = content;
    }
}
