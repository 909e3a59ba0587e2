/*
 * An immutable snapshot of the builder's settings plus a locked flag that ConfigBuilder has no
 * field for. The builder's options.primary and options.secondary become the flat primary and
 * secondary fields here.
 */
package unnamed;

/** The settings a ConfigBuilder collected, fixed. */
public final class ConfigValues {
    public final boolean enabled;
    public final boolean locked;
    public final Object level;
    public final boolean visible;
    public final boolean focusable;
    public final Object primary;
    public final Object secondary;

    public ConfigValues(boolean enabled, boolean locked, Object level, boolean visible, boolean focusable, Object primary, Object secondary) {
        this.enabled = enabled;
        this.locked = locked;
        this.level = level;
        this.visible = visible;
        this.focusable = focusable;
        this.primary = primary;
        this.secondary = secondary;
    }
}
