package unnamed;

public final class EmailVerificationContentBlock {
}
