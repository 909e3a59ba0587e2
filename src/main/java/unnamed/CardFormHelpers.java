/*
 * Decides whether the save option can be changed, and appends its checkbox to a form's item list.
 */
package unnamed;

import java.util.List;

/**
 * The save-for-future-use part of a card form. Saving can be changed only for a customer
 * session whose intent does not already set up future usage; the checkbox is then added.
 */
public final class CardFormHelpers {
    /**
     * The result rests on hasCustomer and futureUsage: it is true only with a customer and a null
     * futureUsage, and any non-null futureUsage gives false.
     */
    public static boolean isSaveForFutureUseChangeable(String code, Object futureUsage, StripeIntentInfo intent,
            boolean hasCustomer) {
        return hasCustomer && futureUsage == null;
    }

    public static void addSaveForFutureUse(List formItems, PaymentRequest request, Request arguments) {
        // The checkbox always starts unchecked and is appended at the end of formItems, which must
        // be a mutable list.
        formItems.add(new CheckboxItem(new ContentSource("save_for_future_use"), new CheckboxController(false)));
    }
}
