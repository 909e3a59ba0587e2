/*
 * Sheet content whose composable body draws the owner's sheet body, while its flows report fixed
 * values: a preset top-bar state, actions that depend only on expanded, no loading and no message.
 * Its size and flags are constants. close() cancels the owner's job.
 */
package unnamed;

import java.io.Closeable;

public final class PlaceholderItem implements SheetContent, Closeable {

    public final SheetState owner;
    public final boolean expanded;
    /**
     * Starts as TopBarState(true, null); state() returns this same flow instance.
     */
    public final SettableStateFlow state = new SettableStateFlow(new TopBarState(true, null));
    public final boolean visible = true;
    public final float width = 20.0f;
    public final float height = 24.0f;
    public final boolean interactive = true;

    public PlaceholderItem(SheetState owner, boolean expanded) {
        this.owner = owner;
        this.expanded = expanded;
    }

    public final void content(Modifier2 modifier, AbstractComposer composer, int flags) {
        modifier.getClass();
        composer.Y(-1688283810);
        // The dirty bits start at 32 when composer.h(this) is true and 16 otherwise, and the
        // caller's flags are then merged in.
        int dirty = composer.h(this) ? 32 : 16;
        dirty |= flags;
        if (composer.O(dirty & 1, (dirty & 17) != 16)) {
            Components.sheetBody(owner, composer, 0);
        } else {
            composer.R();
        }

        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // When a scope is returned, a ContentUpdate built from the same flags, this item and
            // the modifier is stored in its d field.
            scope.d = new ContentUpdate(flags, 17, this, modifier);
        }
    }

    public final SettableStateFlow state() {
        return state;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isInteractive() {
        return interactive;
    }

    public final CurrentValueFlow actions() {
        // Each call builds a new single-value flow; its first flag is true only while the item is
        // not expanded.
        return StateFlows.stateOf(new ActionState(!this.expanded, false, false, new SwitchSupplier(0)));
    }

    public final CurrentValueFlow loading(boolean enabled) {
        // The enabled argument is ignored, and the flow always holds false.
        return StateFlows.stateOf(Boolean.FALSE);
    }

    public final float width() {
        return width;
    }

    public final float height() {
        return height;
    }

    public final float offset() {
        return 0.0f;
    }

    public final CurrentValueFlow message(boolean enabled, boolean onDismiss) {
        return StateFlows.stateOf(null);
    }

    @Override
    public final void close() {
        Jobs.cancel(owner.job, null);
    }
}
