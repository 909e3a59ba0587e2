package unnamed;

public final class PaymentTypeValue {
}
