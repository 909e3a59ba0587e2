/*
 * A callback that receives a layer's draw scope.
 */
package unnamed;

/** What a layer draws. */
public interface DrawBlock {
    void invoke(LayerDrawScope scope);
}
