/*
 * subcompose takes the content to compose and the slot id it belongs to, and returns a list.
 */
package unnamed;

import java.util.List;

/** A measure scope that can compose content for a slot while measuring and returns its measurables. */
public interface SubcomposeScope {
    List subcompose(BinaryOperation content, Object slotId);
}
