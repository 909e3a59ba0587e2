/*
 * Holds one constant, the shared EmptyMarker.INSTANCE, under the name EMPTY.
 */
package unnamed;

// Constants of the composer: EMPTY is the value of a slot nothing was remembered in.
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
