package unnamed;

public final class EmailVerificationFlow {
}
