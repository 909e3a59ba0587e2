/*
 * Static helper that forwards to Equality.testTag and returns its result unchanged.
 */
package unnamed;

/** The test tag of a node (semantics testTag). */
public final class TagModifiers {
    private TagModifiers() {
    }

    public static Modifier2 testTag(Modifier2 modifier, String tag) {
        return Equality.testTag(modifier, tag);
    }
}
