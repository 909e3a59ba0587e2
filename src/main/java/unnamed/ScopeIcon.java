/*
 * A value type: equality and hash both use value, so two icons with the same string match in sets
 * and maps. A null value makes equals and hashCode throw.
 */
package unnamed;

import java.io.Serializable;

// The icon of a scope, by its URL or name.
public final class ScopeIcon implements Serializable {
    public final String value;

    public ScopeIcon(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ScopeIcon && ((ScopeIcon) other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Icon(default=" + this.value + ")";
    }
}
