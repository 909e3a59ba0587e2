/*
 * All methods take an element's position; getElement gives the nested schema for that position.
 */
package unnamed;

// The shape of a serialized class as a decoder sees it: which elements may be left out, and each
// element's own schema (whether it accepts null).
public interface ElementSchema {
    boolean isOptional(int index);

    ElementSchema getElement(int index);

    boolean isNullable();
}
