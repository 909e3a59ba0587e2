/*
 * Runs one of two startup steps against the sign-up view model, chosen by kind: filling the
 * address fields from pending details, or recording that the same-as-billing box starts checked.
 * Any kind other than 0 takes the second step. Both steps read the owner's current state values
 * once, with no suspension.
 */
package unnamed;

import java.util.Map;

/**
 * Started with the view model. Kind 0 fills the form's fields from the pending details; kind 1
 * sets the checkbox flag when the same-as-billing checkbox is shown checked.
 */
public final class SignUpFormInitializer implements BinaryOperation {
    public final LinkSignUpViewModel owner;
    public final Object continuation;
    public final int kind;

    public SignUpFormInitializer(LinkSignUpViewModel owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind == 0) {
            AddressElementDetails pending = (AddressElementDetails) this.owner.pendingSession.getValue();
            if (pending != null) {
                // Maps the pending details to values keyed by field identifier; a field whose
                // identifier has no entry gets null from get and is set to null.
                Map values = AddressElementHelpers.M(pending, null);
                for (Object field : (Iterable) this.owner.dataStore.d) {
                    ((AddressFormField) field).set((String) values.get(((AddressFormField) field).identifier));
                }
            }
        } else {
            Object shown = this.owner.emailState.getValue();
            // Any other shown state, or an unchecked box, leaves the success state untouched.
            if (shown instanceof SameAsBillingShown && ((SameAsBillingShown) shown).checked) {
                this.owner.successState.j(null, Boolean.TRUE);
            }
        }
        return UnitValue.INSTANCE;
    }
}
