/*
 * Captures every argument of one EmailVerificationContent call so that the composer can run the
 * call again later.
 */
package unnamed;

/** Re-runs EmailVerificationContent with the arguments it was called with (its recompose block). */
public final class EmailVerificationContentBlock implements BinaryOperation {
    public final Modifier2 modifier;
    public final EmailVerificationState state;
    public final EmailVerificationFlow flow;
    public final ActionCallback onBack;
    public final ActionCallback onFocusRequested;
    public final ActionCallback onCodeSentShown;
    public final ActionCallback onChangeEmail;
    public final ActionCallback onResend;
    public final ActionCallback onConsentShown;
    /**
     * Holds the changed flags of the original call, unmodified.
     */
    public final int changed;

    public EmailVerificationContentBlock(Modifier2 modifier, EmailVerificationState state, EmailVerificationFlow flow, ActionCallback onBack,
            ActionCallback onFocusRequested, ActionCallback onCodeSentShown, ActionCallback onChangeEmail, ActionCallback onResend,
            ActionCallback onConsentShown, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.flow = flow;
        this.onBack = onBack;
        this.onFocusRequested = onFocusRequested;
        this.onCodeSentShown = onCodeSentShown;
        this.onChangeEmail = onChangeEmail;
        this.onResend = onResend;
        this.onConsentShown = onConsentShown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The stored flags get their low bit set before the call, so 6 becomes 7, for example. The
        // changedFlags argument is ignored.
        BaseFormRenderer.EmailVerificationContent(this.modifier, this.state, this.flow, this.onBack, this.onFocusRequested, this.onCodeSentShown,
                this.onChangeEmail, this.onResend, this.onConsentShown, (AbstractComposer) composer, this.changed | 1);
        // Always returns Unit, whatever the content call did.
        return kotlin.Unit.INSTANCE;
    }
}
