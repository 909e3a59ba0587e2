package unnamed;

public final class VerificationItemSerializer {
}
