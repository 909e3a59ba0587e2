/*
 * Static list helpers plus a builder pair, in which build returns the very builder it is given.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers (Kotlin's listOf), and the base of the removal events of the saved-method list. */
public class ListFactory {
    public static List listOf(Object... items) {
        // A read-only view over the varargs array. Writes are refused, but the array is not
        // copied, so later changes to a caller's array show through.
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List i0(Object... items) {
        return listOf(items);
    }

    public static List singletonList(Object item) {
        // A one-element list that cannot be changed.
        return Collections.singletonList(item);
    }

    // A list to build (Kotlin's buildList builder), and the built list (the same object).
    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        // The same object comes back, still mutable.
        return builder;
    }

    /** The state a Link screen reads from its parent activity (its view model). */
    public static ParentState parentState(AbstractComposer composer) {
        // Delegates to ParentState.of with the composer.
        return ParentState.of(composer);
    }
}
