/*
 * Implements FormController by delegating almost everything to one SessionImpl. That SessionImpl
 * is built from the values, the specs, and the phone, email and name behaviors. The fields,
 * current-state and validation-state flows it exposes belong to SessionImpl, so the form state
 * lives there. The controller itself keeps only its constructor options. availability and isReady
 * give fixed answers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** An address form without a session: its fields are held by its own SessionImpl. */
public final class StandardFormController implements FormController {
    public final ContentSource config;
    public final Set countries;
    public final FormItem sameAsShipping;
    public final Map shippingValues;
    public final boolean hideCountry;
    public final boolean extended;
    public final SessionImpl impl;

    /**
     * The trailing unused and mask parameters are accepted and ignored.
     */
    public StandardFormController(ContentSource config, Map values, FieldBehaviors behaviors, Set countries, FieldSpecs specs, FormItem sameAsShipping, Map shippingValues, boolean hideCountry, boolean extended, Object unused, int mask) {
        this.config = config;
        this.countries = countries;
        this.sameAsShipping = sameAsShipping;
        this.shippingValues = shippingValues;
        this.hideCountry = hideCountry;
        this.extended = extended;
        this.impl = new SessionImpl(values, specs, behaviors.phone, behaviors.email, behaviors.name);
    }

    @Override
    public final ContentSource getConfig() {
        return this.config;
    }

    @Override
    public final CurrentValueFlow fieldsFlow() {
        return this.impl.state;
    }

    @Override
    public final void setActive(boolean active) {
        this.impl.setFlag(active);
    }

    @Override
    public final ErrorMessage availability() {
        // Errors are reported by the fields, not here.
        return null;
    }

    @Override
    public final boolean isReady() {
        // Always true, so callers never wait on this controller.
        return true;
    }

    @Override
    public final CurrentValueFlow currentState() {
        return this.impl.primaryState;
    }

    @Override
    public final CurrentValueFlow validationState() {
        return this.impl.secondaryState;
    }

    @Override
    public final void applyValues(Map values) {
        // prepare runs first on the current params, and its result feeds buildUpdate together with
        // values. The resulting update is passed to pendingParams.swap with null as the first
        // argument.
        this.impl.pendingParams.swap(null, this.impl.buildUpdate(values, this.impl.prepare(values, this.impl.currentParams)));
    }

    @Override
    public final FormListener listener() {
        return this.impl;
    }

    @Override
    public final FieldSpecs specs() {
        // Returns SessionImpl's scope, not the specs argument directly.
        return this.impl.scope;
    }
}
