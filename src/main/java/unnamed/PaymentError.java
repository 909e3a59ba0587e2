package unnamed;

public final class PaymentError {
}
