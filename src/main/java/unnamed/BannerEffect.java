/*
 * Coroutine body that checks the background's dismiss flag once each time it runs and calls
 * onDismiss if the flag is set. It does not wait, so a request made later needs another run.
 */
package unnamed;

/** Kind 11: the banner's effect; it dismisses the banner once its background asks for it. */
public final class BannerEffect implements BinaryOperation {
    public final BannerBackground background;
    public final Callback onDismiss;
    public final Object continuation;
    public final int kind;

    public BannerEffect(BannerBackground background, Callback onDismiss, Object continuation, int kind) {
        this.background = background;
        this.onDismiss = onDismiss;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The flag is not cleared here, so every run while it stays true calls onDismiss again.
        if (this.background.dismissRequested) {
            this.onDismiss.run();
        }
        return UnitValue.INSTANCE;
    }
}
