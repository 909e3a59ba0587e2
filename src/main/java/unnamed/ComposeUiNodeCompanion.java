/*
 * Holds one shared instance in d, and the private constructor stops any other from being made.
 */
package unnamed;

/** ComposeUiNode under its short name: d is its companion, the holder of ComposeUiNodeSetters's setters. */
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion d = new ComposeUiNodeCompanion();

    private ComposeUiNodeCompanion() {
    }
}
