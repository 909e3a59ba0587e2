/*
 * Wraps a java.util.function.Supplier given at construction; the holder itself never calls it.
 */
package unnamed;

import java.util.function.Supplier;

// Holds a lazy instance; getting it runs its initialization.
public final class InitHolder {
    public final Supplier instance;

    public InitHolder(Supplier instance) {
        this.instance = instance;
    }
}
