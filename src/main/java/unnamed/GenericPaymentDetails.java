/*
 * Extends PaymentDetails with a type string, display info and a list of next-action types; the six
 * common fields go to the superclass.
 */
package unnamed;

import java.util.List;

/**
 * A saved method of another type: its type, how it is shown and the next actions it supports.
 */
public final class GenericPaymentDetails extends PaymentDetails {
    public final String type;
    public final DisplayInfo display;
    /**
     * Stored as given, not copied, so changes to the caller's list show through.
     */
    public final List nextActionTypes;

    public GenericPaymentDetails(String id, String last4, boolean isDefault, String nickname, BillingAddress billingAddress,
            String billingEmailAddress, String type, DisplayInfo display, List nextActionTypes) {
        super(id, last4, isDefault, nickname, billingAddress, billingEmailAddress);
        this.type = type;
        this.display = display;
        this.nextActionTypes = nextActionTypes;
    }
}
