/*
 * The two reasons a token request can fail: the wait ran out, or no token could be had.
 */
package unnamed;

// Why a token request failed.
public enum TokenErrorCode {
    TOKEN_TIMEOUT,
    TOKEN_UNAVAILABLE
}
