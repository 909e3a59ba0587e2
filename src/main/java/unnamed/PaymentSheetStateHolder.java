package unnamed;

public final class PaymentSheetStateHolder {
}
