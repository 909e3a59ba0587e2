package unnamed;

/** A modifier chain with a fixed size (dp, both axes) appended, under its short name; k appends one. */
public final class mc6 implements nb4 {
    public final nb4 outer;
    public final float size;

    public mc6(nb4 outer, float size) {
        this.outer = outer;
        this.size = size;
    }

    public static nb4 k(nb4 modifier, float size) {
        return new mc6(modifier, size);
    }

    @Override
    public String toString() {
        return outer + ".size(" + size + ")";
    }
}
