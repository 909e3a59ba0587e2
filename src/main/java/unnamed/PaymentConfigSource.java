package unnamed;

public final class PaymentConfigSource {
}
