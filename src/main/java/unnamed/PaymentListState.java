package unnamed;

public final class PaymentListState {
}
