/*
 * Turns a payment sheet result into an answer for the MethodResult that the PaymentSheetController
 * keeps pending, or into a failure report. invoke reads the controller's ready flag and
 * resultCallback, and clears that callback before answering. A later result therefore finds
 * nothing to answer, and the pending call gets at most one reply.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

// Receives the payment sheet's result: completed answers the pending purchase call, canceled
// answers "cancelled", a failure is reported as a panel failure.
public final class ResultHandler implements Function1 {
    public final PaymentSheetController controller;
    // The remote-result role: observers are told on executor, and the bridge delivers the result.
    public final Bindings bindings;
    public final Executor executor;
    public final Bridge bridge;

    public ResultHandler(PaymentSheetController controller) {
        this.controller = controller;
        this.bindings = null;
        this.executor = null;
        this.bridge = null;
    }

    public ResultHandler(Bindings bindings, Executor executor, Bridge bridge) {
        this.controller = null;
        this.bindings = bindings;
        this.executor = executor;
        this.bridge = bridge;
    }

    public interface Bindings {
        void dispatch(ResultAction action, Executor executor);
    }

    public interface Bridge {
        void deliver(Object remoteException, android.os.Parcelable value, ResultSink sink, EventTracer tracer);
    }

    @Override
    public final Object invoke(Object result) {
        PaymentSheetController controller = this.controller;
        // Once the controller is ready, the result is dropped and the pending callback cleared
        // without any answer.
        if (controller.ready) {
            controller.resultCallback = null;
            return UnitValue.INSTANCE;
        }
        // A failure is reported under "payment_panel" and returns early. resultCallback stays set,
        // so a later result can still answer it.
        if (result instanceof FailedResult) {
            controller.reportFailure("payment_panel", ((FailedResult) result).error);
            return UnitValue.INSTANCE;
        }
        // The callback is read and cleared before use, so a second result arriving later does not
        // answer the same call twice.
        MethodResult callback = (MethodResult) controller.resultCallback;
        controller.resultCallback = null;
        if (callback != null) {
            // Only CompletedResult counts as success, answered with null. Every other result type
            // falls into the "cancelled" error.
            if (result instanceof CompletedResult) {
                callback.success(null);
            } else {
                // The error message is whichever of the two texts the controller's localize
                // returns. The details argument is null.
                callback.error("cancelled", controller.localize("\u4ed8\u6b3e\u5df2\u53d6\u6d88\u3002", "Payment cancelled."), null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
