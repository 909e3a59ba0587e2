/*
 * Turns a payment and a request into the list of items a form shows.
 */
package unnamed;

import java.util.List;

/** Builds the items of a payment form from the request. */
public interface FormItemBuilder {
    List buildFormItems(PaymentRequest payment, Request request);
}
