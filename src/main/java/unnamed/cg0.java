/*
 * Holds one object reference, d, which is final and set once.
 */
package unnamed;

public final class cg0 {
    public final Object d;

    public cg0(Object d) {
        this.d = d;
    }
}
