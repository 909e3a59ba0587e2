package unnamed;

public final class TokenRequest {
}
