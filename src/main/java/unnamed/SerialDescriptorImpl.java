/*
 * A descriptor with no elements: the count is always 0, and every element query throws
 * IndexOutOfBoundsException naming the type, whatever the index.
 */
package unnamed;

/** The descriptor of a type without elements (a primitive or inline value): its name and kind. */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final String kind;

    public SerialDescriptorImpl(String serialName, String kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Object getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        // Throws for every index, even 0, because there are no elements to name.
        throw new IndexOutOfBoundsException(this.serialName + " has no elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IndexOutOfBoundsException(this.serialName + " has no elements");
    }

    @Override
    public final String toString() {
        // Prints only the serial name, without the kind.
        return this.serialName;
    }
}
