/*
 * A plain raw ArrayList subclass: ListFactory.builder creates one, and build hands it back
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

// A list being built.
public final class ListBuilder extends ArrayList {
    public ListBuilder() {
        super();
    }
}
