/*
 * A callback pair: onToken receives the request and its token, and onFailure receives a
 * TokenError.
 */
package unnamed;

// Receives a requested payment token, or why there is none.
public interface TokenCallback {
    void onToken(PaymentRequest request, String token);

    void onFailure(TokenError error);
}
