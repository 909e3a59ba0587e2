/*
 * Identifies a colour space by a small integer id; name, equals and hashCode all depend on that id
 * alone.
 */
package unnamed;

// The color space of a packed color (its low 6 bits: 0 is sRGB).
public final class ColorSpaceRef {
    public final int id;

    public ColorSpaceRef(int id) {
        this.id = id;
    }

    public final String name() {
        // Id 0 gives the sRGB name; any other id, such as 5, gives "ColorSpace#5".
        return this.id == 0 ? "sRGB IEC61966-2.1" : "ColorSpace#" + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorSpaceRef && ((ColorSpaceRef) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
