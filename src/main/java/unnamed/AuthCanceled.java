package unnamed;

public final class AuthCanceled extends AuthResult {
}
