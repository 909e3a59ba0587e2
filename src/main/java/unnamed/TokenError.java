/*
 * Carries a TokenErrorCode that says why a token request failed.
 */
package unnamed;

public final class TokenError {
    public final TokenErrorCode code;

    public TokenError(TokenErrorCode code) {
        this.code = code;
    }
}
