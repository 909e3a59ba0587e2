/*
 * Drives the email verification screen: a MutableStateFlow holds the EmailVerificationState that
 * the screen observes, while flow collects what is typed into the code field. onCodeChanged marks
 * the state as processing and passes the code to component.confirmCode. On success it finishes the
 * state and calls onVerified with model; on an error it clears the field and stores the error
 * text. resendCode wraps component.sendCode in two state updates. The other methods forward button
 * presses to the callbacks or reset one-shot flags. Each update reads current() again, so every
 * step builds on the latest state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The view model of Link's email verification screen: its state (an EmailVerificationState in a
 * state flow) and the code field (flow). A complete code is checked with the component; once it
 * passes, the state is finished and onVerified gets the account (model). The screen's buttons call
 * the methods below.
 */
public final class EmailVerificationViewModel extends ViewModel {
    public final LinkVerificationComponent component;
    public final ViewModelHolder model;
    public final boolean isDialog;
    public final ActionCallback onBackAction;
    public final ActionCallback onChangeEmailAction;
    public final Function1 onVerified;
    public final MutableStateFlow state;
    public final EmailVerificationFlow flow = new EmailVerificationFlow();

    public EmailVerificationViewModel(LinkVerificationComponent component, ViewModelHolder model, boolean isDialog, ActionCallback onBack,
            ActionCallback onChangeEmail, Function1 onVerified) {
        this.component = component;
        this.model = model;
        this.isDialog = isDialog;
        this.onBackAction = onBack;
        this.onChangeEmailAction = onChangeEmail;
        this.onVerified = onVerified;
        // The initial state gets the component's email, or null when there is no component.
        this.state = new MutableStateFlow(EmailVerificationState.initial(component != null ? component.email : null));
    }

    private EmailVerificationState current() {
        return (EmailVerificationState) this.state.getValue();
    }

    /** The code field changed: a complete code is checked; a wrong one is cleared with the error shown. */
    public void onCodeChanged(String text) {
        // A code is checked only when flow.onTextChanged returns true, and not while a check is
        // running or after success, so a second complete entry during processing is dropped.
        if (!this.flow.onTextChanged(text) || current().isProcessing || current().finished) {
            return;
        }
        this.state.update(null, current().withProcessing(true, null));
        // With no component or no confirmCode the error stays null, and the branch below treats
        // the code as accepted.
        Object error = this.component != null && this.component.confirmCode != null
                ? this.component.confirmCode.invoke(this.flow.currentCode()) : null;
        if (error == null) {
            this.state.update(null, current().withFinished());
            this.onVerified.invoke(this.model);
        } else {
            // The field is cleared before the state update, so it is already empty when the error
            // appears.
            this.flow.clear();
            // String.valueOf turns whatever error object confirmCode returned into the text shown.
            this.state.update(null, current().withProcessing(false, String.valueOf(error)));
        }
    }

    public void onBack() {
        this.onBackAction.invoke();
    }

    public void onChangeEmailButtonClicked() {
        this.onChangeEmailAction.invoke();
    }

    /** Sends a new code; the state notes that one was sent (or the error). */
    public void resendCode() {
        // Before the call, the sending flag is set, the sent flag is reset and any old error is
        // cleared.
        this.state.update(null, current().withSendingNewCode(true, false, null));
        String error = null;
        try {
            if (this.component != null && this.component.sendCode != null) {
                this.component.sendCode.invoke();
            }
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are caught; their message becomes the error text.
            error = e.getMessage();
        }
        // The second argument (code sent) is true only when no exception was caught.
        this.state.update(null, current().withSendingNewCode(false, error == null, error));
    }

    public void onFocusRequested() {
        this.state.update(null, current().withRequestFocus(false));
    }

    public void didShowCodeSentNotification() {
        this.state.update(null, current().withCodeSentShown());
    }

    public void onConsentShown() {
        this.state.update(null, current().withConsentShown());
    }
}
