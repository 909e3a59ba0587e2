package unnamed;

public final class PaymentController {
}
