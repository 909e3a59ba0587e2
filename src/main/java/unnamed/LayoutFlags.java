/*
 * Holds immutable flags together with intent info, and decides whether the layout counts as
 * enabled. If the intent is confirmed, the result is the enabled flag. Otherwise it depends on
 * which shared state ResolvedState.INSTANCE equals: false for FalseState, true for TrueState, and
 * the enabled flag when it equals itself. Only the enabled flag feeds the result; visible and
 * dismissible are just stored.
 */
package unnamed;

import java.util.Objects;

public final class LayoutFlags {
    public final IntentInfo intentInfo;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;

    public LayoutFlags(IntentInfo intentInfo, boolean enabled, boolean visible, boolean dismissible) {
        // This is a null check: a null intentInfo throws NullPointerException.
        intentInfo.getClass();
        this.intentInfo = intentInfo;
        this.enabled = enabled;
        this.visible = visible;
        this.dismissible = dismissible;
    }

    public LayoutFlags(LayoutConfig layoutConfig) {
        // requireNonNull throws before any field of a null config is read.
        this(Objects.requireNonNull(layoutConfig).intentInfo, layoutConfig.enabled, layoutConfig.visible, layoutConfig.dismissible);
    }

    public final boolean resolve() {
        if (this.intentInfo.isConfirmed()) {
            // resolveEnabled checks confirmation again, finds it true and returns the enabled
            // flag.
            return resolveEnabled();
        }
        FalseState falseState = FalseState.INSTANCE;
        ResolvedState resolvedState = ResolvedState.INSTANCE;
        if (resolvedState.equals(falseState)) {
            return false;
        }
        if (resolvedState.equals(TrueState.INSTANCE)) {
            return true;
        }
        if (resolvedState.equals(resolvedState)) {
            return resolveEnabled();
        }
        // This is reached only if the state matches none of the three cases; the method then
        // returns false.
        ErrorReporter.fail();
        return false;
    }

    public final boolean resolveEnabled() {
        if (!this.intentInfo.isConfirmed()) {
            FalseState falseState = FalseState.INSTANCE;
            ResolvedState resolvedState = ResolvedState.INSTANCE;
            if (resolvedState.equals(falseState)) {
                return false;
            }
            if (resolvedState.equals(TrueState.INSTANCE)) {
                return true;
            }
            if (!resolvedState.equals(resolvedState)) {
                ErrorReporter.fail();
                return false;
            }
        }
        // This is reached when the intent is confirmed, or when the state equals itself.
        return this.enabled;
    }
}
