package unnamed;

public final class AuthSucceeded extends AuthResult {
}
