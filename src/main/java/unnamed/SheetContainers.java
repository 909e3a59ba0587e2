/*
 * Wraps the list that SheetContentLambda checks with contains before it composes a sheet's
 * content.
 */
package unnamed;

import java.util.List;

/** The bottom-sheet containers currently hidden (kept composed but not shown). */
public final class SheetContainers {
    public final List containers;

    public SheetContainers(List containers) {
        this.containers = containers;
    }
}
