/*
 * A one-method interface whose implementers supply the initial map of layout extras.
 */
package unnamed;

import java.util.Map;

/**
 * Gives the extras a layout starts with.
 */
public interface LayoutDirectionProvider {
    Map getEmptyExtras();
}
