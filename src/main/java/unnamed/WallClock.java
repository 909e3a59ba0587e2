/*
 * Reads the system wall clock on each call.
 */
package unnamed;

/**
 * Kind 13: the wall clock, in milliseconds.
 */
public final class WallClock {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }

    public long a() {
        // Milliseconds since the epoch. The value can jump if the device clock is changed.
        return System.currentTimeMillis();
    }
}
