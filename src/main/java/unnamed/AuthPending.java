/*
 * Request state that holds the challenge still to be submitted; it is an AuthRequestData but not
 * an AuthResult.
 */
package unnamed;

/**
 * An authentication waiting for its challenge to be submitted.
 */
public final class AuthPending implements AuthRequestData {
    public final AuthChallenge request;

    public AuthPending(AuthChallenge request) {
        this.request = request;
    }
}
