/*
 * Lets a coordinator ask its layer to redraw through invalidate.
 */
package unnamed;

/** The layer a coordinator draws into. */
public interface LayerHandle {
    void invalidate();
}
