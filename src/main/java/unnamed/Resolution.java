/*
 * Three focus outcomes, and a static check of whether focus may proceed.
 */
package unnamed;

/** A focus decision: whether focus may move, given whether the target can take it. */
public enum Resolution {
    Default,
    Cancel,
    Redirect;

    /** Default lets focus go where it can; Cancel and Redirect stop it here. */
    public static Boolean resolve(Resolution resolution, boolean canFocus) {
        // Only Default together with canFocus true gives TRUE. For example, (Redirect, true) and
        // (Default, false) both give FALSE.
        return Boolean.valueOf(resolution == Default && canFocus);
    }
}
