/*
 * A Function0 whose kind picks the default it yields when a saved routing entry cannot be used.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

/**
 * A registry fallback used when a package's saved app-routing entry is missing or unreadable:
 * kind 15 gives the default routing mode, kind 16 the default (empty) package set.
 */
public final class Fallback implements Function0 {
    public final int kind;

    public Fallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 15 falls through to the empty set, not only kind 16.
        if (this.kind == 15) {
            return new RoutingDefaults().mode;
        }
        // Each call builds a new set, so callers never share one default instance.
        return new LinkedHashSet();
    }
}
