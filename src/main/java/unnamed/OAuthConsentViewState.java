/*
 * Immutable view state for an OAuth consent screen: merchant name and user email are required,
 * while logo URL, consent pane and error message may be null. Equality and hashing cover all five
 * fields, and withErrorMessage copies a state with only the error replaced.
 */
package unnamed;

public final class OAuthConsentViewState {

    public final String merchantName;
    public final String userEmail;
    public final String merchantLogoUrl;
    public final ConsentPane consentPane;
    public final ErrorMessage errorMessage;

    public OAuthConsentViewState(String merchantName, String userEmail, String merchantLogoUrl,
        ConsentPane consentPane, ErrorMessage errorMessage) {
        // The getClass calls throw NullPointerException at once if either required string is null.
        merchantName.getClass();
        userEmail.getClass();
        this.merchantName = merchantName;
        this.userEmail = userEmail;
        this.merchantLogoUrl = merchantLogoUrl;
        this.consentPane = consentPane;
        this.errorMessage = errorMessage;
    }


    @Override
    public final String toString() {
        return "OAuthConsentViewState(merchantName=" + this.merchantName + ", userEmail=" + this.userEmail + ", merchantLogoUrl=" + this.merchantLogoUrl + ", consentPane=" + this.consentPane + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier; null optional fields contribute 0, and
        // the required strings are hashed directly because the constructor rejects null.
        int hash = merchantName.hashCode();
        hash = hash * 31 + userEmail.hashCode();
        String url = merchantLogoUrl;
        hash = hash * 31 + (url == null ? 0 : url.hashCode());
        ConsentPane pane = consentPane;
        hash = hash * 31 + (pane == null ? 0 : pane.hashCode());
        ErrorMessage error = errorMessage;
        return hash * 31 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OAuthConsentViewState)) {
            return false;
        }
        OAuthConsentViewState other = (OAuthConsentViewState) o;
        // Equality.areEqual is applied field by field, so null optional fields compare equal to
        // each other.
        if (!Equality.areEqual(merchantName, other.merchantName)) {
            return false;
        }
        if (!Equality.areEqual(userEmail, other.userEmail)) {
            return false;
        }
        if (!Equality.areEqual(merchantLogoUrl, other.merchantLogoUrl)) {
            return false;
        }
        if (!Equality.areEqual(consentPane, other.consentPane)) {
            return false;
        }
        return Equality.areEqual(errorMessage, other.errorMessage);
    }

    /**
     * Copies every field except the error message, which is replaced, possibly by null to clear
     * it; the original must not be null.
     */
    public static OAuthConsentViewState withErrorMessage(OAuthConsentViewState original, ErrorMessage newErrorMessage) {
        String merchantName = original.merchantName;
        String userEmail = original.userEmail;
        String merchantLogoUrl = original.merchantLogoUrl;
        ConsentPane consentPane = original.consentPane;
        original.getClass();
        merchantName.getClass();
        userEmail.getClass();
        return new OAuthConsentViewState(merchantName, userEmail, merchantLogoUrl, consentPane, newErrorMessage);
    }

}
