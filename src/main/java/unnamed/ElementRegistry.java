/*
 * An insertion-ordered set: registering the same element twice keeps only one entry, and both
 * methods lock on the registry.
 */
package unnamed;

import java.util.LinkedHashSet;

// The card elements shown at the moment.
public final class ElementRegistry {
    public final LinkedHashSet elements = new LinkedHashSet();

    public final synchronized void register(CardElement element) {
        this.elements.add(element);
    }

    public final synchronized void unregister(CardElement element) {
        this.elements.remove(element);
    }
}
