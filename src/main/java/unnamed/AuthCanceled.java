package unnamed;

/**
 * The user canceled the authentication.
 */
public final class AuthCanceled extends AuthResult {
}
