package unnamed;

public final class EmailVerificationViewModel {
}
