/*
 * An immutable holder of one value of any type, null included.
 */
package unnamed;

// A box holding one content value.
public final class Box {
    public final Object content;

    public Box(Object content) {
        this.content = content;
    }
}
