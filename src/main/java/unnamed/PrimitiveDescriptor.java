/*
 * A descriptor for a primitive serial type: it reports a name and no elements, and every element
 * lookup fails.
 */
package unnamed;

// The descriptor of a primitive type: a serial name and a primitive kind, with no elements.
public final class PrimitiveDescriptor implements SerialTypeDescriptor {
    public final String serialName;
    public final String kind;

    public PrimitiveDescriptor(String serialName, String kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        // Every index throws, including 0, because a primitive has no elements to name.
        throw new IndexOutOfBoundsException("Primitive descriptor " + this.serialName + " has no elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        // Fails the same way as getElementName, so no index is ever valid.
        throw new IndexOutOfBoundsException("Primitive descriptor " + this.serialName + " has no elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
