package unnamed;

/**
 * How a user authentication ended: succeeded, failed or canceled.
 */
public abstract class AuthResult {
}
