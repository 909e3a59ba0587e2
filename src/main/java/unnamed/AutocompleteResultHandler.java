/*
 * Function1 that runs when autocomplete finishes. It falls back to the view model's current form
 * data when nothing was picked, converts the details with AddressElementHelpers.M, and sends the
 * owner's listener an AddressFormSubmitted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: the autocomplete is done; the picked address, or else the form's data, goes to the listener. */
public final class AutocompleteResultHandler implements Function1 {
    public final LinkSignUpViewModel owner;
    public final int kind;

    public AutocompleteResultHandler(LinkSignUpViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        // A null argument means no address was picked, so the form's current data is submitted
        // instead.
        AddressElementDetails details = picked != null ? (AddressElementDetails) picked : this.owner.getCurrentData();
        AddressFormListener listener = this.owner.listener;
        // With no listener the result is dropped, but invoke still returns Unit.
        if (listener != null) {
            listener.h(new AddressFormSubmitted(AddressElementHelpers.M(details, null)));
        }
        return UnitValue.INSTANCE;
    }
}
