package unnamed;

import java.io.Closeable;

/**
 * Fixed 20 by 24 item whose loading and message flows never change. close cancels the owner's job.
 */
public final class PlaceholderItem implements SheetContent, Closeable {

    public final ContentOwner owner;
    public final boolean expanded;
    public final ValueHolder state = FlowValues.of(new TopBarState(true, null));
    public final boolean visible = true;
    public final float width = 20.0f;
    public final float height = 24.0f;
    public final boolean interactive = true;

    public PlaceholderItem(ContentOwner owner, boolean expanded) {
        this.owner = owner;
        this.expanded = expanded;
    }

    @Override
    public final void content(Modifier2 modifier, du0 composer, int flags) {
        modifier.getClass();
        composer.Y(-1688283810);
        int dirty = composer.h(this) ? 32 : 16;
        dirty |= flags;
        if (composer.O(dirty & 1, (dirty & 17) != 16)) {
            Components.sheetBody(owner, composer, 0);
        } else {
            composer.R();
        }

        aq5 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(flags, 17, this, modifier);
        }
    }

    @Override
    public final ValueHolder state() {
        return state;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isInteractive() {
        return interactive;
    }

    @Override
    public final ah6 actions() {
        // The first ActionState flag is the inverse of expanded.
        return FlowValues.of(new ActionState(!this.expanded, false, false, new SwitchSupplier(0)));
    }

    @Override
    public final ah6 loading(boolean enabled) {
        // Always false, whatever enabled is.
        return FlowValues.of(Boolean.FALSE);
    }

    @Override
    public final float width() {
        return width;
    }

    @Override
    public final float height() {
        return height;
    }

    @Override
    public final float offset() {
        return 0.0f;
    }

    @Override
    public final ah6 message(boolean enabled, boolean onDismiss) {
        // Always emits null, whatever arguments are passed.
        return FlowValues.of(null);
    }

    @Override
    public final void close() {
        ((Cancellable) owner.job).cancel(null);
    }
}
