/*
 * Calls one no-argument method on an EmailVerificationViewModel, chosen by kind. Every callback
 * interface it implements runs that same call and returns kotlin.Unit. Equality follows the
 * receiver's identity plus name and signature, so two references to the same method on the same
 * view model compare and hash as equal.
 */
package unnamed;

/**
 * A reference to a no-argument method of the email verification view model (a kotlin function
 * reference): arity, receiver, owner class, name and signature; kind picks the method: 2 onBack, 3
 * onChangeEmailButtonClicked, 4 resendCode, 5 onFocusRequested, 6 didShowCodeSentNotification, 7
 * onConsentShown.
 */
public final class ViewModelFunctionRef implements ActionCallback, Supplier {
    public final int arity;
    /**
     * Must be an EmailVerificationViewModel: get() casts it, so any other object throws
     * ClassCastException on the first call.
     */
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int extra;
    /**
     * Selects the method in get(). Values 2 to 6 map to one method each; every other value runs
     * onConsentShown.
     */
    public final int kind;

    public ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object get() {
        EmailVerificationViewModel viewModel = (EmailVerificationViewModel) this.receiver;
        switch (this.kind) {
            case 2:
                viewModel.onBack();
                break;
            case 3:
                viewModel.onChangeEmailButtonClicked();
                break;
            case 4:
                viewModel.resendCode();
                break;
            case 5:
                viewModel.onFocusRequested();
                break;
            case 6:
                viewModel.didShowCodeSentNotification();
                break;
            // Catches 7 and also any unlisted kind, such as 0 or 8.
            default:
                viewModel.onConsentShown();
                break;
        }
        // Always returns kotlin.Unit, so callers typed for a Kotlin function returning Unit get a
        // value.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * invoke, call, run and a all delegate to get(), so whichever interface a caller holds,
     * exactly one method call runs per call.
     */
    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object call() {
        return get();
    }

    @Override
    public Object run() {
        return get();
    }

    @Override
    public Object a() {
        return get();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewModelFunctionRef)) {
            return false;
        }
        ViewModelFunctionRef ref = (ViewModelFunctionRef) other;
        // kind, arity, owner, flags and extra are left out. Receivers compare by identity, not
        // equals(), so two equal-looking view models still give different references.
        return this.receiver == ref.receiver && this.name.equals(ref.name) && this.signature.equals(ref.signature);
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, with identityHashCode matching the identity check,
        // so equal references always hash alike.
        return (System.identityHashCode(this.receiver) * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }
}
