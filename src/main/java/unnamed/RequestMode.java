/*
 * Two constants; declaration order fixes their ordinal values.
 */
package unnamed;

/** Whether the merchant asks to reuse a payment method. */
public enum RequestMode {
    RequestReuse,
    RequestNoReuse
}
