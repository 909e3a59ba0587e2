/*
 * Carries a site key and a verification URL as two public final fields, set once by the
 * constructor.
 */
package unnamed;

public final class ChallengeParams {
    public final String siteKey;
    public final String verificationUrl;

    public ChallengeParams(String siteKey, String verificationUrl) {
        this.siteKey = siteKey;
        this.verificationUrl = verificationUrl;
    }
}
