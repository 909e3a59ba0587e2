/*
 * Bundles a payment form's signup mode with two functions, and acts as its own SignupCallback by
 * passing each state change to the first function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The options of a payment form: the signup mode and its callbacks.
public final class SignupOptions implements SignupCallback {
    public final Object signupMode;
    /**
     * Receives every state passed to onSignupChanged, so it must be non-null before the first
     * change.
     */
    public final Function1 signupCallback;
    public final Function1 tapHandler;

    public SignupOptions(Object signupMode, Function1 signupCallback, Function1 tapHandler) {
        this.signupMode = signupMode;
        this.signupCallback = signupCallback;
        this.tapHandler = tapHandler;
    }

    // A signup state change goes to the signup callback.
    @Override
    public final void onSignupChanged(Object state) {
        // The function's result is discarded.
        this.signupCallback.invoke(state);
    }
}
