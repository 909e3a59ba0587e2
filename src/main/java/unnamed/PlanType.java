/*
 * Enumerates the three kinds of checkout session plan.
 */
package unnamed;

// The type of a checkout session plan.
public enum PlanType {
    PAYMENT,
    SUBSCRIPTION,
    BILLING
}
