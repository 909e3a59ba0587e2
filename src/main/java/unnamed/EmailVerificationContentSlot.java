/*
 * invoke either skips the pass or shows the screen through Components.show, then fires each
 * callback whose state flag is set. It reads the state captured at construction, so showing a new
 * state needs a new slot.
 */
package unnamed;

/**
 * The body of the email verification screen: it shows the title, the account's email, the code
 * field, the resend and change-email buttons and the error (kept in its group's slot), and runs the
 * screen's effects: it asks for focus when the state wants it, reports the code-sent notice once
 * shown and the consent once shown.
 */
public final class EmailVerificationContentSlot implements BinaryOperation {
    public final EmailVerificationState state;
    public final EmailVerificationFlow flow;
    public final ActionCallback onBack;
    public final ActionCallback onFocusRequested;
    public final ActionCallback onCodeSentShown;
    public final ActionCallback onChangeEmail;
    public final ActionCallback onResend;
    public final ActionCallback onConsentShown;
    public final int kind;

    public EmailVerificationContentSlot(EmailVerificationState state, EmailVerificationFlow flow, ActionCallback onBack,
            ActionCallback onFocusRequested, ActionCallback onCodeSentShown, ActionCallback onChangeEmail, ActionCallback onResend,
            ActionCallback onConsentShown, int kind) {
        this.state = state;
        this.flow = flow;
        this.onBack = onBack;
        this.onFocusRequested = onFocusRequested;
        this.onCodeSentShown = onCodeSentShown;
        this.onChangeEmail = onChangeEmail;
        this.onResend = onResend;
        this.onConsentShown = onConsentShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        AbstractComposer composer = (AbstractComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // composer.O gets bit 0 of changed and whether the low two bits are not 2; for changed 2
        // that is (0, false). When it returns false, composer.R runs and nothing is shown.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        EmailVerificationState state = this.state;
        // Inputs are disabled while a code check or a resend is running.
        boolean enabled = !state.isProcessing && !state.isSendingNewCode;
        Components.show(composer, -1105328722, new Object[]{state.email, this.flow.currentCode(), Integer.valueOf(this.flow.length),
                state.errorMessage, Boolean.valueOf(enabled), this.onResend, this.onChangeEmail, this.onBack});
        // These callbacks fire on every pass that reaches this point while their flags stay set,
        // so only a change of state stops them.
        if (state.requestFocus) {
            this.onFocusRequested.invoke();
        }
        if (state.didSendNewCode) {
            this.onCodeSentShown.invoke();
        }
        // This one is inverted: it fires while consentShown is still false.
        if (!state.consentShown) {
            this.onConsentShown.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
