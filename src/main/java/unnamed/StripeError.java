package unnamed;

public final class StripeError {
}
