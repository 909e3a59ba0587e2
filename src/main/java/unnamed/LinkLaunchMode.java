/*
 * A plain enum of three modes that carries no data beyond its constants.
 */
package unnamed;

/** What the Link screen is opened to do. */
public enum LinkLaunchMode {
    Full, PaymentMethodSelection, Authentication
}
