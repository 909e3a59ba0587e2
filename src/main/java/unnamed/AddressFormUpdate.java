package unnamed;

/**
 * Kind 0 submits the details (arg, an AddressElementDetails): they become the pending details and go to the
 * listener. Kind 1 takes a newly chosen country (arg): the same-as-billing checkbox stays shown
 * only while that country is allowed and there are default values.
 */
public final class AddressFormUpdate implements BinaryOperation {
    public final LinkSignUpViewModel owner;
    public final Object arg;
    public final Object continuation;
    public final int kind;

    public AddressFormUpdate(LinkSignUpViewModel owner, Object arg, Object continuation, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind == 0) {
            AddressElementDetails details = (AddressElementDetails) this.arg;
            this.owner.pendingSession.i(details);
            AddressFormListener listener = this.owner.listener;
            if (listener != null) {
                listener.h(new AddressFormSubmitted(AddressElementHelpers.M(details, null)));
            }
        } else {
            AddressElementDetails probe = new AddressElementDetails(null, new PaymentSheetAddress(null, (String) this.arg, null, null, null, null), null, 8);
            boolean shown = this.owner.initialValues != null && this.owner.filterAllowed(probe) != null;
            this.owner.emailState.i(shown ? new SameAsBillingShown(Boolean.TRUE.equals(this.owner.successState.getValue())) : SameAsBillingHidden.a);
        }
        return UnitValue.INSTANCE;
    }
}
