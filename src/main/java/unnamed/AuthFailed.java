package unnamed;

public final class AuthFailed extends AuthResult {
}
