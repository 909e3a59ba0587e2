/*
 * Immutable: each with method returns a copy with some fields replaced, and nothing is changed in
 * place.
 */
package unnamed;

/**
 * The state of Link's email (one-time code) verification screen: the account's email, whether a
 * code check or a resend is running, the error to show, whether the code field should take focus,
 * whether a new code was just sent (the notification is due), whether the consent was shown, and
 * finished once the account is verified (the screen then shows nothing).
 */
public final class EmailVerificationState {
    public final String email;
    public final boolean isProcessing;
    public final boolean isSendingNewCode;
    public final String errorMessage;
    public final boolean requestFocus;
    public final boolean didSendNewCode;
    public final boolean consentShown;
    public final boolean finished;

    public EmailVerificationState(String email, boolean isProcessing, boolean isSendingNewCode, String errorMessage,
            boolean requestFocus, boolean didSendNewCode, boolean consentShown, boolean finished) {
        this.email = email;
        this.isProcessing = isProcessing;
        this.isSendingNewCode = isSendingNewCode;
        this.errorMessage = errorMessage;
        this.requestFocus = requestFocus;
        this.didSendNewCode = didSendNewCode;
        this.consentShown = consentShown;
        this.finished = finished;
    }

    public static EmailVerificationState initial(String email) {
        // Starts idle with no error and with focus requested, so the content slot calls
        // onFocusRequested on its first pass.
        return new EmailVerificationState(email, false, false, null, true, false, false, false);
    }

    public EmailVerificationState withProcessing(boolean processing, String error) {
        // error replaces errorMessage, and passing null clears it.
        return new EmailVerificationState(email, processing, isSendingNewCode, error, requestFocus, didSendNewCode, consentShown, finished);
    }

    public EmailVerificationState withSendingNewCode(boolean sending, boolean sent, String error) {
        // sent becomes didSendNewCode, which withCodeSentShown turns back to false once the notice
        // has been shown.
        return new EmailVerificationState(email, isProcessing, sending, error, requestFocus, sent, consentShown, finished);
    }

    public EmailVerificationState withRequestFocus(boolean focus) {
        // Changes only requestFocus and keeps every other field.
        return new EmailVerificationState(email, isProcessing, isSendingNewCode, errorMessage, focus, didSendNewCode, consentShown, finished);
    }

    public EmailVerificationState withCodeSentShown() {
        // Clears only didSendNewCode; all other fields carry over.
        return new EmailVerificationState(email, isProcessing, isSendingNewCode, errorMessage, requestFocus, false, consentShown, finished);
    }

    public EmailVerificationState withConsentShown() {
        // Once true, this flag stays true through every other with method.
        return new EmailVerificationState(email, isProcessing, isSendingNewCode, errorMessage, requestFocus, didSendNewCode, true, finished);
    }

    public EmailVerificationState withFinished() {
        // Ends all activity: processing, sending, the error, the focus request and the sent notice
        // are all reset, while email and consentShown are kept.
        return new EmailVerificationState(email, false, false, null, false, false, consentShown, true);
    }
}
