/*
 * A no-argument function that cancels its HTTP call each time a() runs and answers with the unit
 * value; kind is held but not read.
 */
package unnamed;

/**
 * Cancels one HTTP call when run; handed to whoever may need to abort the call (deadlines,
 * cancellation handles).
 */
public final class CancelAction implements NoArgFunction {
    public final HttpCall call;
    public final int kind;

    public CancelAction(HttpCall call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        call.cancel();
        return UnitValue.INSTANCE;
    }
}
