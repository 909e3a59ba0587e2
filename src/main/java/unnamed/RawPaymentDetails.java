package unnamed;

public final class RawPaymentDetails {
}
