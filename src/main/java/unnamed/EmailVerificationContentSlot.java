package unnamed;

public final class EmailVerificationContentSlot {
}
