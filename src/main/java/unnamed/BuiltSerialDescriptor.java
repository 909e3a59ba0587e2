/*
 * An immutable descriptor built from a serial name, a kind and an array of elements; the array is
 * stored as given, not copied.
 */
package unnamed;

public final class BuiltSerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final SerialElement[] elements;
    public final Object k;

    public BuiltSerialDescriptor(String serialName, Object kind, SerialElement[] elements, Object k) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
        this.k = k;
    }
}
