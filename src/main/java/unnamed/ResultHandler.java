package unnamed;

import kotlin.jvm.functions.Function1;

// Receives the payment sheet's result: completed answers the pending purchase call, canceled
// answers "cancelled", a failure is reported as a panel failure.
public final class ResultHandler implements Function1 {
    public final PaymentSheetController controller;

    public ResultHandler(PaymentSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        PaymentSheetController controller = this.controller;
        if (result instanceof Throwable) {
            controller.reportFailure("payment_panel", (Throwable) result);
            return UnitValue.INSTANCE;
        }
        MethodResult callback = (MethodResult) controller.resultCallback;
        controller.resultCallback = null;
        if (callback != null) {
            if (result instanceof CompletedResult) {
                callback.success(null);
            } else {
                callback.error("cancelled", controller.localize("\u4ed8\u6b3e\u5df2\u53d6\u6d88\u3002", "Payment cancelled."), null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
