/*
 * Holds one object reference, which is final and may be null.
 */
package unnamed;

// The source a page state is made from.
public final class tp4 {
    public final Object source;

    public tp4(Object source) {
        this.source = source;
    }
}
