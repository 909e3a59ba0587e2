/*
 * Contract only; element names and optional flags are read by index, bounded by getElementsCount.
 */
package unnamed;

/** The shape of a serialized type: its name and its named elements. */
public interface SchemaDescriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);

    boolean isElementOptional(int index);
}
