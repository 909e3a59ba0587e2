package unnamed;

import kotlin.jvm.functions.Function1;

// The payment sheet's error callback: a failure is reported as a payment panel failure.
public final class ErrorHandler implements Function1 {
    public final PaymentSheetController controller;

    public ErrorHandler(PaymentSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object error) {
        this.controller.reportFailure("payment_panel", (Throwable) error);
        return UnitValue.INSTANCE;
    }
}
