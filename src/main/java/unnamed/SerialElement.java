/*
 * An immutable holder of one serialized element's name.
 */
package unnamed;

public final class SerialElement {
    public final String name;

    public SerialElement(String name) {
        this.name = name;
    }
}
