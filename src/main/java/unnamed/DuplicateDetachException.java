/*
 * Builds its whole message once, at construction, from the list of failures. Each entry shows the
 * failure's message as the payment method id and its exception's message as the reason. The list's
 * toString joins the entries, for example "Failed to detach the following duplicates:[\n -
 * (paymentMethodId: a, reason: x)]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DuplicateDetachException extends Exception {
    public final String message;

    public DuplicateDetachException(List failedPaymentMethodIds) {
        ArrayList arrayList = new ArrayList(SizeHints.capacityOf(failedPaymentMethodIds, 10));
        for (DetachFailure errorResult2 : (List<DetachFailure>) failedPaymentMethodIds) {
            String paymentMethodId = errorResult2.message;
            String reason = errorResult2.exception.getMessage();
            // An exception with no message gets a fixed placeholder reason.
            if (reason == null) {
                reason = "Unknown reason";
            }
            arrayList.add(TextJoin.concat("\n - (paymentMethodId: ", paymentMethodId, ", reason: ", reason, ")"));
        }
        this.message = "Failed to detach the following duplicates:" + arrayList;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
