/*
 * Builds a form controller that wraps one of two implementations and forwards to it. The
 * constructor reads flag bits from defaults, null-checks its main inputs, builds a country
 * FilterConfig from the values map, and turns the three collect flags of the options into REQUIRED
 * or HIDDEN field modes. When an environment is given and the variant is SessionVariant, a
 * DelegatingSession is wrapped; otherwise a StandardFormController is wrapped. The fields flow,
 * specs, ready flag and availability are read from the delegate once, at construction. Active
 * state, current state, validation state and value updates go to the delegate on every call.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class DelegatingFormController implements FormController {
    public final ContentSource config;
    public final FormVariant variant;
    public final FormController delegate;
    public final FormListener listenerInterface;
    public final ListenerAdapter listenerAdapter;
    public final CurrentValueFlow fieldsFlow;
    public final FieldSpecs specs;
    public final Flow resultFlow;
    public final boolean ready;
    public final ErrorMessage availability;

    public DelegatingFormController(ContentSource config, Map values, Set perRequirement, Environment environment, FormItem nameField, Map userOptions, FormVariant variant, BillingCollection controllerOptions, int defaults) {
        NameMode linkBehavior;
        NameMode phoneBehavior;
        NameMode nameBehavior;
        FormController delegate;

        // Bit 0x100 means controllerOptions was not supplied and a default BillingCollection is used.
        // Bit 0x200 turns enableVariant on.
        BillingCollection options = (defaults & 0x100) != 0 ? new BillingCollection(false, false, false, null, 15) : controllerOptions;
        boolean enableVariant = (defaults & 0x200) != 0;

        // Calling getClass on each argument throws NullPointerException for a null config, values
        // or perRequirement before any other work is done.
        config.getClass();
        values.getClass();
        perRequirement.getClass();

        SetFilter conflictGuard = new SetFilter(perRequirement, null, null, 62);
        ContentSourceCompanion companion = ContentSource.Companion;
        companion.getClass();
        ContentSource identityKey = ContentSource.COUNTRY;
        // The country value may be absent, in which case null reaches the country FilterConfig.
        String identityValue = (String) values.get(identityKey);
        FilterConfig emailSpec = new FilterConfig(conflictGuard, identityValue);

        BillingCollection effectiveOptions = options;

        this.config = config;
        this.variant = variant;

        linkBehavior = effectiveOptions.collectEmail ? NameMode.REQUIRED : NameMode.HIDDEN;
        nameBehavior = effectiveOptions.collectName ? NameMode.REQUIRED : NameMode.HIDDEN;
        phoneBehavior = effectiveOptions.collectPhone ? NameMode.REQUIRED : NameMode.HIDDEN;

        FieldBehaviors behaviors;

        if (environment != null) {
            // A non-null environment alone is not enough: with any variant other than
            // SessionVariant.INSTANCE it becomes null here, and the standard controller below is
            // built instead.
            Environment effectiveEnvironment = variant.equals(SessionVariant.INSTANCE) ? environment : null;
            if (effectiveEnvironment != null) {
                delegate = new DelegatingSession(config, values, perRequirement, emailSpec, phoneBehavior, linkBehavior, nameBehavior, nameField, userOptions, effectiveEnvironment, 1024);
                this.delegate = delegate;
                // The delegate's own listener is kept in listenerInterface, but listener() hands
                // out listenerAdapter instead.
                this.listenerInterface = delegate.listener();
                this.listenerAdapter = new ListenerAdapter(this);
                this.fieldsFlow = delegate.fieldsFlow();
                this.specs = delegate.specs();
                FieldsTransform customizedFields = new FieldsTransform(this, 0);
                // resultFlow follows the country FilterConfig's text flow, mapped through a
                // FieldsTransform bound to this controller.
                this.resultFlow = StateFlows.mapFlow(emailSpec.textFlow, customizedFields);
                this.ready = delegate.isReady();
                this.availability = delegate.availability();
                // Each path assigns every final field and then returns, so the same block of
                // assignments is repeated below for the standard controller.
                return;
            }
        }

        behaviors = new FieldBehaviors(phoneBehavior, linkBehavior, nameBehavior);

        companion.getClass();
        FieldSpecs specs = new FieldSpecs(identityKey, emailSpec);

        // Needs both bit 0x200 of defaults and ExtendedVariant.INSTANCE. For example, defaults
        // 0x200 with SessionVariant and no environment gives false.
        boolean variantEnabled = enableVariant && variant.equals(ExtendedVariant.INSTANCE);

        delegate = new StandardFormController(config, values, behaviors, perRequirement, specs, nameField, userOptions, false, variantEnabled, null, 640);

        this.delegate = delegate;
        this.listenerInterface = delegate.listener();
        this.listenerAdapter = new ListenerAdapter(this);
        this.fieldsFlow = delegate.fieldsFlow();
        this.specs = delegate.specs();
        FieldsTransform customizedFields = new FieldsTransform(this, 0);
        this.resultFlow = StateFlows.mapFlow(emailSpec.textFlow, customizedFields);
        this.ready = delegate.isReady();
        this.availability = delegate.availability();
    }

    @Override
    public final CurrentValueFlow fieldsFlow() {
        return this.fieldsFlow;
    }

    @Override
    public final void setActive(boolean active) {
        // Forwarded to the delegate on every call, unlike the values cached in the constructor.
        this.delegate.setActive(active);
    }

    @Override
    public final ErrorMessage availability() {
        return this.availability;
    }

    @Override
    public final ContentSource getConfig() {
        return this.config;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final CurrentValueFlow currentState() {
        return this.delegate.currentState();
    }

    @Override
    public final CurrentValueFlow validationState() {
        return this.delegate.validationState();
    }

    @Override
    public final void applyValues(Map values) {
        // A null map is rejected before anything is forwarded.
        values.getClass();
        this.delegate.applyValues(values);
    }

    @Override
    public final FormListener listener() {
        // Returns the adapter wrapping this controller, not the delegate's listener stored in
        // listenerInterface.
        return this.listenerAdapter;
    }

    @Override
    public final FieldSpecs specs() {
        return this.specs;
    }
}
