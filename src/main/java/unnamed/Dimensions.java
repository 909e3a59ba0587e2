/*
 * Non-instantiable holder of a single float size constant.
 */
package unnamed;

/** Sizes (dp) of the tap-to-add screen. ITEM_SIZE: the side of the square slot of the logo and its placeholder. */
public final class Dimensions {
    private Dimensions() {
    }

    public static final float ITEM_SIZE = 48.0F;
}
