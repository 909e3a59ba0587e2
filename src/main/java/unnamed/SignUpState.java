/*
 * Tracks how far the sign-up form has got; SignUpSection treats every value except
 * InputtingPrimaryField as showing the remaining fields.
 */
package unnamed;

/** Where the Link sign-up form is: typing the email, the remaining fields, or checking the email. */
public enum SignUpState {
    InputtingPrimaryField,
    InputtingRemainingFields,
    VerifyingEmail
}
