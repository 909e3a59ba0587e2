/*
 * Immutable holder of a Link field's allowed values, hint and format. LinkFieldState pairs it with
 * the field's starting text.
 */
package unnamed;

import java.util.Set;

// The config of a Link field: its allowed values (mask bits leave the rest default).
public final class LinkFieldConfig {
    public final Set allowed;
    public final Object hint;
    public final Object format;

    public LinkFieldConfig(Set allowed, Object hint, Object format, int mask) {
        this.allowed = allowed;
        this.hint = hint;
        this.format = format;
    }
}
