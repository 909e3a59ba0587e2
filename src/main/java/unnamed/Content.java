/*
 * A single-method interface that receives a composer and a change mask.
 */
package unnamed;

/**
 * Composable content: draws itself with the composer it is given.
 */
public interface Content {
    void invoke(Object composer, int changed);
}
