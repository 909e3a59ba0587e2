package unnamed;

public final class EmailVerificationState {
}
