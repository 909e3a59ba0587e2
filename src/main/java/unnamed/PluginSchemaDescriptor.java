/*
 * Describes a serialized type by its name. It collects element names and optional flags as
 * declareElement is called, indexing them in the order they are declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The descriptor a generated serializer builds: its serial name and the elements it declares. */
public final class PluginSchemaDescriptor implements SchemaDescriptor {
    public final String serialName;
    public final PluginSerializer serializer;
    public final int elementsCount;
    /**
     * names and optional are parallel lists: index i in each belongs to the i-th declared element.
     */
    private final List names = new ArrayList();
    private final List optional = new ArrayList();

    public PluginSchemaDescriptor(String serialName, PluginSerializer serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
        // The element count is fixed here and is not checked against how many elements are later
        // declared.
        this.elementsCount = elementsCount;
    }

    /** Declares the next element: its name and whether it may be left out. */
    public void declareElement(boolean isOptional, String name) {
        names.add(name);
        optional.add(Boolean.valueOf(isOptional));
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // An index past the declared elements throws IndexOutOfBoundsException from the list.
        return (String) names.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return ((Boolean) optional.get(index)).booleanValue();
    }

    @Override
    public String toString() {
        // Appends the list's text form, so a serial name Foo with elements a and b gives Foo[a,
        // b].
        return serialName + names;
    }
}
