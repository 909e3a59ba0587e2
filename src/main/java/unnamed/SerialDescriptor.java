/*
 * Adds a kind and two defaults to the schema descriptor: elementCount forwards to
 * getElementsCount, and every element's annotation list is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Describes a serialized type: its serial name, kind and elements. */
public interface SerialDescriptor extends SchemaDescriptor {
    // The kind of the type (a primitive kind, "LIST", "INLINE", ...).
    Object getKind();

    default int elementCount() {
        return getElementsCount();
    }

    // The annotations on an element; the descriptors here carry none.
    default List elementAnnotations(int index) {
        // Collections.emptyList is immutable, so callers cannot add to the returned list.
        return Collections.emptyList();
    }
}
