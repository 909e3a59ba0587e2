/*
 * Links a fixed-size node to an outer modifier chain, so the newest size comes last. toString
 * prints it like a call chain, for example outer.size(16.0).
 */
package unnamed;

/** A modifier chain with a fixed size (dp, both axes) appended; k appends one. */
public final class SizeModifier implements BaseModifier {
    public final BaseModifier outer;
    public final float size;

    public SizeModifier(BaseModifier outer, float size) {
        this.outer = outer;
        this.size = size;
    }

    public static BaseModifier k(BaseModifier modifier, float size) {
        return new SizeModifier(modifier, size);
    }

    @Override
    public String toString() {
        return outer + ".size(" + size + ")";
    }
}
