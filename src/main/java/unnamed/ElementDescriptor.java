/*
 * elementNames and optional are parallel lists: index i gives element i's name and its optional
 * flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The serial description of a class: its name and its elements in order. */
public class ElementDescriptor {
    public final String serialName;
    public final List elementNames = new ArrayList();
    public final List optional = new ArrayList();

    public ElementDescriptor(String serialName) {
        this.serialName = serialName;
    }

    public final void addElement(boolean isOptional, String name) {
        // Both lists grow together; duplicate names are not rejected.
        this.elementNames.add(name);
        this.optional.add(isOptional);
    }
}
