/*
 * Declares a payment method definition whose defaults call one another in four closed rings: five
 * names for unsupported reasons, six for presentation, five for request support and five for a
 * no-argument flag. An implementer must override at least one method in every ring; any name in
 * that ring then forwards along it to the override, so callers may use whichever name they like.
 */
package unnamed;

import java.util.Set;

/**
 * A payment method definition. Implementers name each part differently; the defaults forward
 * round a ring per part, so each part reaches the one body an implementer writes: the reasons it
 * cannot be set up, its presentation, whether a request supports it, and its no-argument flag.
 */
public interface PaymentMethodDefinition {
    /**
     * getType is the only abstract member; everything else is a default.
     */
    Object getType();

    default Set getUnsupportedReasons(boolean setup) {
        return reasons(setup);
    }

    default Set reasons(boolean setup) {
        return getUnsupported(setup);
    }

    default Set getUnsupported(boolean setup) {
        return supportedSetupResults(setup);
    }

    default Set supportedSetupResults(boolean setup) {
        return a(setup);
    }

    /**
     * Closes the first ring back at getUnsupportedReasons; the setup flag is passed unchanged all
     * the way round.
     */
    default Set a(boolean setup) {
        return getUnsupportedReasons(setup);
    }

    default Presentation createSource(PaymentRequest request) {
        return presentation(request);
    }

    default Presentation presentation(PaymentRequest request) {
        return createPresentation(request);
    }

    default Presentation createPresentation(PaymentRequest request) {
        return present(request);
    }

    default Presentation present(PaymentRequest request) {
        return getPayload(request);
    }

    default Presentation getPayload(PaymentRequest request) {
        return b(request);
    }

    default Presentation b(PaymentRequest request) {
        return createSource(request);
    }

    default boolean isSupported(PaymentRequest request) {
        return matches(request);
    }

    default boolean matches(PaymentRequest request) {
        return isAvailable(request);
    }

    default boolean isAvailable(PaymentRequest request) {
        return isCustomerSupported(request);
    }

    default boolean isCustomerSupported(PaymentRequest request) {
        return c(request);
    }

    default boolean c(PaymentRequest request) {
        return isSupported(request);
    }

    default boolean requiresSetup() {
        return isAvailable();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return requiresAction();
    }

    default boolean requiresAction() {
        return d();
    }

    /**
     * Closes the flag ring back at requiresSetup, so requiresSetup, isAvailable, isEnabled,
     * requiresAction and d all return the one overridden value.
     */
    default boolean d() {
        return requiresSetup();
    }
}
