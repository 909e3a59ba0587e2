/*
 * Carries every input of a payment form in final fields, set once by one constructor with no
 * checks and no logic; null passes through wherever the type allows. Both maps are kept by
 * reference, so later changes the caller makes to them show through.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

// The form request a payment form is built from: where it runs, its callbacks, its values and flags.
public final class Request {
    public final SessionInfo sessionInfo;
    public final Listener listener;
    public final Transport transport;
    /**
     * Kept as a LinkedHashMap, so its iteration order is the caller's insertion order.
     */
    public final LinkedHashMap initialValues;
    public final ParcelableMarker marker;
    /**
     * Typed as a plain Map, unlike initialValues, so its order is whatever the caller's map gives.
     */
    public final Map shippingValues;
    public final boolean showCheckbox;
    public final String label;
    public final Identity identity;
    public final BillingCollection billingCollection;
    public final boolean requiresAddress;
    public final boolean flag;
    /**
     * A Kotlin Function1 for signup events; it is stored, never called here.
     */
    public final Function1 onSignupEvent;
    public final WalletAction walletAction;
    public final Policy policy;
    public final boolean prefillEnabled;
    public final Environment environment;
    public final Resolver pickerState;
    public final boolean debug;
    /**
     * A Boolean, not boolean: null is a third state beside true and false.
     */
    public final Boolean isWebOnly;
    public final CardFormSavedState defaults;
    public final Tracker tapHandler;
    public final SignupOptions signupCallback;
    public final ScanAvailabilityResolver handler;

    /**
     * Arguments map one-to-one onto fields in declaration order; with several booleans side by
     * side, swapping two at a call site still compiles.
     */
    public Request(SessionInfo sessionInfo, Listener listener, Transport transport, LinkedHashMap initialValues, ParcelableMarker marker, Map shippingValues, boolean showCheckbox, String label, Identity identity, BillingCollection billingCollection, boolean requiresAddress, boolean flag, Function1 onSignupEvent, WalletAction walletAction, Policy policy, boolean prefillEnabled, Environment environment, Resolver pickerState, boolean debug, Boolean isWebOnly, CardFormSavedState defaults, Tracker tapHandler, SignupOptions signupCallback, ScanAvailabilityResolver handler) {
        this.sessionInfo = sessionInfo;
        this.listener = listener;
        this.transport = transport;
        this.initialValues = initialValues;
        this.marker = marker;
        this.shippingValues = shippingValues;
        this.showCheckbox = showCheckbox;
        this.label = label;
        this.identity = identity;
        this.billingCollection = billingCollection;
        this.requiresAddress = requiresAddress;
        this.flag = flag;
        this.onSignupEvent = onSignupEvent;
        this.walletAction = walletAction;
        this.policy = policy;
        this.prefillEnabled = prefillEnabled;
        this.environment = environment;
        this.pickerState = pickerState;
        this.debug = debug;
        this.isWebOnly = isWebOnly;
        this.defaults = defaults;
        this.tapHandler = tapHandler;
        this.signupCallback = signupCallback;
        this.handler = handler;
    }
}
