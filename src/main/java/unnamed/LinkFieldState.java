/*
 * Binds a LinkFieldConfig to the text that a Link field starts with; both are set once.
 */
package unnamed;

public final class LinkFieldState {
    public final LinkFieldConfig config;
    public final String initialValue;

    public LinkFieldState(LinkFieldConfig config, String initialValue) {
        this.config = config;
        this.initialValue = initialValue;
    }
}
