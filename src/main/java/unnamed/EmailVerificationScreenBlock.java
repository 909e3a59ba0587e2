package unnamed;

public final class EmailVerificationScreenBlock {
}
