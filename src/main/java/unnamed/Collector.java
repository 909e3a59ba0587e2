/*
 * Stores its factory arguments in one array, in parameter order. The six-argument form also
 * records a kind, and the seven-argument form sets kind to -1.
 */
package unnamed;

/** A component factory: the providers it builds from, in order, and its kind. */
public final class Collector {
    public final Object[] parts;
    public final int kind;

    public Collector(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f};
        this.kind = kind;
    }

    public Collector(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
        this.kind = -1;
    }
}
