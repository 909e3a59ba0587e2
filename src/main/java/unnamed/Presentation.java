/*
 * A contract for a payment method form: one call builds its header spec, the other its list of
 * elements.
 */
package unnamed;

import java.util.List;

/** How a payment method's form is shown: its header and its form elements. */
public interface Presentation {
    FormHeader createSpec(PaymentRequest request, boolean includePrefillBanner, PaymentMethodIncentive incentive);

    List buildElements(PaymentRequest request, Request metadata);
}
