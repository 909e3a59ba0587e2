package unnamed;

public final class StripeExceptionFilter {
}
