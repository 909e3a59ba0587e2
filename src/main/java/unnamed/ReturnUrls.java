/*
 * An immutable pair of redirect URLs; the constructor does not check either one for null.
 */
package unnamed;

// The URLs a redirect comes back to: on success and on cancel.
public final class ReturnUrls {
    public final String successUrl;
    public final String cancelUrl;

    public ReturnUrls(String successUrl, String cancelUrl) {
        this.successUrl = successUrl;
        this.cancelUrl = cancelUrl;
    }
}
