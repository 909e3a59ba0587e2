/*
 * Modifiers are combined by then, which drops empty sides and otherwise wraps both in a Combined;
 * longer chains nest to the left, so a.then(b).then(c) is Combined(Combined(a, b), c).
 */
package unnamed;

/** A modifier: an ordered chain of elements that decorate a layout node. */
public interface Modifier2 {
    /** Chains other after this one; the empty modifier on either side drops out. */
    default Modifier2 then(Modifier2 other) {
        // Both empty forms count here, ModifierCompanion and any Modifiers, and so does null.
        if (other == null || other == ModifierCompanion.INSTANCE || other instanceof Modifiers) {
            return this;
        }
        if (this == ModifierCompanion.INSTANCE) {
            return other;
        }
        return new Combined(this, other);
    }

    /** Two modifiers in order: outer first, then inner. */
    final class Combined implements Modifier2 {
        public final Modifier2 outer;
        public final Modifier2 inner;

        public Combined(Modifier2 outer, Modifier2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer) && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            // Order matters: swapping outer and inner changes the hash, which matches equals,
            // since it also compares the two in order.
            return outer.hashCode() + inner.hashCode() * 31;
        }
    }
}
