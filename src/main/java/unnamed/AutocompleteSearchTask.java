/*
 * Coroutine body for one address search. It picks a country filter, asks the controller's service
 * for matches to query, and hands whatever comes back to the controller's publish.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kind 15: an autocomplete search for query; its results go to the controller. */
public final class AutocompleteSearchTask implements BinaryOperation {
    public final AddressAutocompleteController controller;
    public final String query;
    public final Object continuation;
    public final int kind;

    public AutocompleteSearchTask(AddressAutocompleteController controller, String query, Object continuation, int kind) {
        this.controller = controller;
        this.query = query;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A chosen country narrows the search to it; otherwise the configured countries apply.
        Object country = this.controller.k instanceof CurrentValueFlow ? ((CurrentValueFlow) this.controller.k).getValue() : null;
        // Example: if the flow holds "CA", countries is the one-element set {"CA"}; if it holds
        // null or a non-string, config.b is used as is.
        Set countries = country instanceof String ? Collections.singleton(country) : this.controller.config.b;
        // Publishing happens inside this call, before invoke returns Unit.
        this.controller.publish(this.controller.service.a(this.query, countries));
        return UnitValue.INSTANCE;
    }
}
