/*
 * Runs two handlers in a fixed order each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 12: a launched job that hands its scope to the impression handler, then to the click handler. */
public final class HandlerJob implements BinaryOperation {
    public final Function1 clickHandler;
    public final Function1 impressionHandler;
    public final Object continuation;
    public final int kind;

    public HandlerJob(Function1 clickHandler, Function1 impressionHandler, Object continuation, int kind) {
        this.clickHandler = clickHandler;
        this.impressionHandler = impressionHandler;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The impression handler runs before the click handler, and if it throws, the click
        // handler never runs. The continuation argument, the stored continuation and kind are not
        // read here.
        this.impressionHandler.invoke(scope);
        this.clickHandler.invoke(scope);
        return UnitValue.INSTANCE;
    }
}
