/*
 * Two levels of address detail, declared with Min first and then Full.
 */
package unnamed;

/** How much of the billing address Google Pay asks for. */
public enum BillingFormat {
    Min,
    Full
}
