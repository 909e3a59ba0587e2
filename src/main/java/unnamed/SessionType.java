/*
 * Four session kinds as constants, with Unknown listed first.
 */
package unnamed;

// The type of a Link verification session.
public enum SessionType {
    Unknown,
    SignUp,
    Email,
    Sms
}
