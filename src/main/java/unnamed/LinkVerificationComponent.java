/*
 * An immutable bundle: the email and both actions are fixed at construction, so a different
 * account needs a new component. sendCode takes no arguments, so every resend goes through the
 * same bound action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Link component of the parent activity, as the verification screen uses it: the account's
 * email, the action that (re)sends a verification code, and the check of an entered code (code ->
 * null when verified, else the error message).
 */
public final class LinkVerificationComponent {
    public final String email;
    public final ActionCallback sendCode;
    public final Function1 confirmCode;

    public LinkVerificationComponent(String email, ActionCallback sendCode, Function1 confirmCode) {
        this.email = email;
        this.sendCode = sendCode;
        this.confirmCode = confirmCode;
    }
}
