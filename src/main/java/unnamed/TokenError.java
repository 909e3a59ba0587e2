package unnamed;

public final class TokenError {
}
