/*
 * A failed authentication that is also a request state: it carries the token to resubmit with and
 * whether that resubmission counts as a retry.
 */
package unnamed;

/**
 * The authentication failed: the token to submit again with, and whether that is a retry.
 */
public final class AuthFailed extends AuthResult implements AuthRequestData {
    public final Object token;
    public final boolean retry;

    public AuthFailed(Object token, boolean retry) {
        this.token = token;
        this.retry = retry;
    }
}
