/*
 * Describes one pointer in an event and checks, by unpacking its position, whether it has strayed
 * outside a padded area.
 */
package unnamed;

/** One pointer's change in an event: where it is, whether it is down now and was before, and whether a handler took it. */
public final class PointerTarget {
    // x and y float bits, high and low
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerTarget(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public final boolean isConsumed() {
        return consumed;
    }

    /** Takes the change, so no later handler acts on it. */
    public final void activate() {
        // Sets the same flag that isConsumed reads; nothing here ever clears it.
        consumed = true;
    }

    /** True when the pointer lies outside size (width high, height low ints) grown by padding (x high, y low floats). */
    public final boolean isOutOfBounds(long size, long padding) {
        // The high 32 bits hold x's float bits; the plain int cast on the next line keeps the low
        // half, which is y.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        // Edges count as inside: with width 100 and padding 10, any x from -10 to 110 is in
        // bounds, while 110.5 is out.
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}
