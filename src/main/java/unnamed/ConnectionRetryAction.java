/*
 * Composable body that resolves a retry state from the connection scope on every invocation. It
 * then either reports unavailability or shows retry content inside a progress display, so
 * successive calls can switch between the two branches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Retry content: when no retry state can be resolved, the unavailable reason is passed to
 * {@code onUnavailable}; otherwise the content is shown, fully visible only in the
 * {@link SignUp#signUp} mode.
 */
public final class ConnectionRetryAction implements QuadFunction {
    public final ActionCallback source;
    public final Function1 onUnavailable;
    public final DisplayMode animationSpec;
    public final ActionCallback leading;
    public final ActionCallback trailing;

    public ConnectionRetryAction(
            ActionCallback source,
            Function1 onUnavailable,
            DisplayMode animationSpec,
            ActionCallback leading,
            ActionCallback trailing
    ) {
        this.source = source;
        this.onUnavailable = onUnavailable;
        this.animationSpec = animationSpec;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object scope, Object connectionScope, Object composer, Object changed) {
        ContentScope contentScope = (ContentScope) scope;
        ConnectionScope block = (ConnectionScope) connectionScope;
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).intValue();

        final RetryState state = RetryUtils.resolve(block, this.source, uiComposer);
        Function1 onUnavailable = this.onUnavailable;
        if (state == null) {
            onUnavailable.invoke(RetryUtils.unavailableReason());
            return UnitValue.INSTANCE;
        }
        // An animationSpec equal to SignUp.signUp gives a target of 1.0; any other mode gives 0.0.
        final float targetValue = Equality.equal(this.animationSpec, SignUp.signUp) ? 1.0f : 0.0f;
        // The wrapped retry content receives the resolved state, both leading and trailing
        // callbacks and the same onUnavailable callback.
        ProgressBars.show(targetValue, ComposableLambdas.composableLambda(
                818897323,
                new RetryContent(state, this.leading, this.trailing, onUnavailable, 2),
                uiComposer
        ), uiComposer, 48);
        return UnitValue.INSTANCE;
    }
}
