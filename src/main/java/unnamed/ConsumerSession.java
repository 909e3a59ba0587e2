/*
 * An immutable value holder whose four fields are set once in the constructor. The constructor
 * checks none of them, so any may be null.
 */
package unnamed;

/**
 * A Link consumer's session: its client secret, email, redacted phone and verification state.
 */
public final class ConsumerSession {
    public final String clientSecret;
    public final String emailAddress;
    public final String redactedPhoneNumber;
    public final String verificationState;

    public ConsumerSession(String clientSecret, String emailAddress, String redactedPhoneNumber, String verificationState) {
        this.clientSecret = clientSecret;
        this.emailAddress = emailAddress;
        this.redactedPhoneNumber = redactedPhoneNumber;
        this.verificationState = verificationState;
    }
}
