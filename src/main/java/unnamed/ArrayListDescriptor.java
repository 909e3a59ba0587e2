/*
 * Describes an ArrayList of elements whose shape comes from the element descriptor, and reports
 * the Kotlin ArrayList serial name for it.
 */
package unnamed;

/**
 * Descriptor for {@code kotlin.collections.ArrayList}.
 */
public final class ArrayListDescriptor extends CollectionDescriptor {
    public ArrayListDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc);
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }
}
