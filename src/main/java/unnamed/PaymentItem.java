package unnamed;

public final class PaymentItem {
}
