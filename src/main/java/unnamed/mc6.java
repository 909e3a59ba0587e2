package unnamed;

/** A modifier chain with a fixed size (dp, both axes) appended, under its short name; k appends one. */
public final class mc6 implements BaseModifier {
    public final BaseModifier outer;
    public final float size;

    public mc6(BaseModifier outer, float size) {
        this.outer = outer;
        this.size = size;
    }

    public static BaseModifier k(BaseModifier modifier, float size) {
        return new mc6(modifier, size);
    }

    @Override
    public String toString() {
        return outer + ".size(" + size + ")";
    }
}
