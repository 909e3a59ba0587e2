package unnamed;

/**
 * The user authenticated.
 */
public final class AuthSucceeded extends AuthResult {
}
