/*
 * A one-method listener for sign-up state changes; SignupOptions implements it by forwarding each
 * change to a function.
 */
package unnamed;

/**
 * Hears the Link sign-up choices a form collects.
 */
public interface SignupCallback {
    void onSignupChanged(Object state);
}
