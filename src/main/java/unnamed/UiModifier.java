/*
 * Extends the modifier chain with a wrap-content constant and a Chain that pairs two modifiers in
 * order.
 */
package unnamed;

/** A modifier of a composable UI element (the same chain as Modifier2). */
public interface UiModifier extends Modifier2 {
    // The element that sizes a node to its content.
    UiModifier WRAP_CONTENT = new UiModifier() {
    };

    /** outer, then inner (a null outer drops out). */
    static UiModifier chain(UiModifier outer, UiModifier inner) {
        // A null outer returns inner itself, and a null inner is kept inside the Chain, so
        // chain(null, null) is null.
        return outer == null ? inner : new Chain(outer, inner);
    }

    /** Two UI modifiers in order. */
    final class Chain implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
