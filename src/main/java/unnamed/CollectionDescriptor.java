/*
 * Describes a list-like serial type with a fixed shape: kind "LIST", exactly one element slot, and
 * element names taken from the index. Subclasses supply only the serial name, which getSerialName
 * and toString both obtain by calling serialName.
 */
package unnamed;

/** The descriptor of a list-like type: one element kind, elements named by their index. */
public abstract class CollectionDescriptor implements SerialDescriptor {
    public final SchemaDescriptor elementDescriptor;

    public CollectionDescriptor(SchemaDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String serialName();

    @Override
    public final String getSerialName() {
        return serialName();
    }

    @Override
    public final Object getKind() {
        return "LIST";
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        // Index 0 gives "0"; any index is accepted, and it is not checked against the element
        // count.
        return String.valueOf(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public final String toString() {
        // For example, serialName "ArrayList" with element name "kotlin.Int" prints
        // "ArrayList(kotlin.Int)".
        return serialName() + "(" + this.elementDescriptor.getSerialName() + ")";
    }
}
