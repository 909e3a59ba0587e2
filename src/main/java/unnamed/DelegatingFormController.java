package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Wraps either a DelegatingSession or a StandardFormController. Ready state and availability are
 * copied once at construction; currentState and validationState are read from the delegate on each
 * call.
 */
public final class DelegatingFormController implements FormController {
    public final ContentSource config;
    public final FormVariant variant;
    public final FormController delegate;
    public final FormListener listenerInterface;
    public final ListenerAdapter listenerAdapter;
    public final ah6 fieldsFlow;
    public final FieldSpecs specs;
    public final an2 resultFlow;
    public final boolean ready;
    public final ErrorMessage availability;

    public DelegatingFormController(ContentSource config, Map values, Set perRequirement, Environment environment, FieldSpec nameField, Map userOptions, FormVariant variant, FieldOptions controllerOptions, int defaults) {
        FieldBehavior linkBehavior;
        FieldBehavior phoneBehavior;
        FieldBehavior nameBehavior;
        FormController delegate;

        // Bit 0x100 means controllerOptions was not supplied and a default FieldOptions is used.
        // Bit 0x200 turns enableVariant on.
        FieldOptions options = (defaults & 0x100) != 0 ? new FieldOptions(false, false, false, null, 31) : controllerOptions;
        boolean enableVariant = (defaults & 0x200) != 0;

        config.getClass();
        values.getClass();
        perRequirement.getClass();

        ConflictGuard conflictGuard = new ConflictGuard(perRequirement, null, null, 62);
        ContentSourceCompanion companion = ContentSource.Companion;
        companion.getClass();
        ContentSource identityKey = ContentSource.IDENTITY;
        // The identity value may be absent, in which case null reaches IdentityField.
        String identityValue = (String) values.get(identityKey);
        IdentityField emailSpec = new IdentityField(conflictGuard, identityValue);

        FieldOptions effectiveOptions = options;

        this.config = config;
        this.variant = variant;

        // Each option maps to REQUIRED when set and HIDDEN otherwise.
        linkBehavior = effectiveOptions.linkRequired ? FieldBehavior.REQUIRED : FieldBehavior.HIDDEN;
        nameBehavior = effectiveOptions.nameRequired ? FieldBehavior.REQUIRED : FieldBehavior.HIDDEN;
        phoneBehavior = effectiveOptions.phoneRequired ? FieldBehavior.REQUIRED : FieldBehavior.HIDDEN;

        FieldBehaviors behaviors;

        if (environment != null) {
            // The session path needs both a non-null environment and SessionVariant. Otherwise the
            // environment is dropped and the standard controller is built.
            Environment effectiveEnvironment = variant.equals(SessionVariant.INSTANCE) ? environment : null;
            if (effectiveEnvironment != null) {
                delegate = new DelegatingSession(config, values, perRequirement, emailSpec, phoneBehavior, linkBehavior, nameBehavior, nameField, userOptions, effectiveEnvironment, 1024);
                this.delegate = delegate;
                this.listenerInterface = delegate.listener();
                this.listenerAdapter = new ListenerAdapter(this);
                this.fieldsFlow = delegate.fieldsFlow();
                this.specs = delegate.specs();
                FieldsTransform customizedFields = new FieldsTransform(this, 0);
                // resultFlow follows the identity field's text, not a flow of the delegate.
                this.resultFlow = ErrorReporter2.mapFlow(emailSpec.textFlow, customizedFields);
                this.ready = delegate.isReady();
                this.availability = delegate.availability();
                // The early return keeps each final field assigned exactly once per path.
                return;
            }
        }

        behaviors = new FieldBehaviors(phoneBehavior, linkBehavior, nameBehavior);

        companion.getClass();
        FieldSpecs specs = new FieldSpecs(identityKey, emailSpec);

        // Needs both the 0x200 bit and ExtendedVariant.
        boolean variantEnabled = enableVariant && variant.equals(ExtendedVariant.INSTANCE);

        delegate = new StandardFormController(config, values, behaviors, perRequirement, specs, nameField, userOptions, false, variantEnabled, null, 640);

        this.delegate = delegate;
        this.listenerInterface = delegate.listener();
        this.listenerAdapter = new ListenerAdapter(this);
        this.fieldsFlow = delegate.fieldsFlow();
        this.specs = delegate.specs();
        FieldsTransform customizedFields = new FieldsTransform(this, 0);
        this.resultFlow = ErrorReporter2.mapFlow(emailSpec.textFlow, customizedFields);
        this.ready = delegate.isReady();
        this.availability = delegate.availability();
    }

    @Override
    public final ah6 fieldsFlow() {
        return this.fieldsFlow;
    }

    @Override
    public final void setActive(boolean active) {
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
    public final ah6 currentState() {
        return this.delegate.currentState();
    }

    @Override
    public final ah6 validationState() {
        return this.delegate.validationState();
    }

    @Override
    public final void applyValues(Map values) {
        values.getClass();
        this.delegate.applyValues(values);
    }

    @Override
    public final FormListener listener() {
        // Returns the adapter, not the delegate's listener held in listenerInterface.
        return this.listenerAdapter;
    }

    @Override
    public final FieldSpecs specs() {
        return this.specs;
    }
}
