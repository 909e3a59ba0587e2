package unnamed;

public final class TokenCallback {
}
