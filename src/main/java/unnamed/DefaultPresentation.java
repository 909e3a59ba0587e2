/*
 * A Presentation that yields no header spec and no form elements, whatever request it gets. A few
 * named shared instances differ only in their code.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The presentation of a payment method that is never offered here: no header and no form
 * elements. The constants name the methods that use it.
 */
public final class DefaultPresentation implements Presentation {
    public static final DefaultPresentation INSTANCE = new DefaultPresentation("default");
    /**
     * DEFAULT and EMPTY are the same object as INSTANCE, so identity checks treat all three alike.
     */
    public static final DefaultPresentation DEFAULT = INSTANCE;
    public static final DefaultPresentation EMPTY = INSTANCE;
    public static final DefaultPresentation A = new DefaultPresentation("gopay");
    public static final DefaultPresentation P = new DefaultPresentation("paypay");
    public static final DefaultPresentation AFFIRM = new DefaultPresentation("affirm");
    public static final DefaultPresentation MOMO = new DefaultPresentation("momo");

    public final String code;

    private DefaultPresentation(String code) {
        this.code = code;
    }

    @Override
    public FormHeader createSpec(PaymentRequest request, boolean includePrefillBanner, PaymentMethodIncentive incentive) {
        // Callers receive null, so they must handle a missing header for these methods.
        return null;
    }

    @Override
    public List buildElements(PaymentRequest request, Request metadata) {
        // The empty list is shared and immutable, so callers cannot add elements to it.
        return Collections.emptyList();
    }
}
