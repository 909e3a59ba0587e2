package unnamed;

/**
 * A state of a payment authentication: pending a challenge, failed, or authorized.
 */
public interface AuthRequestData {
}
