/*
 * Three destinations a form value can be routed to when built.
 */
package unnamed;

// Where a form value is sent: the payment method params, its billing details or its extra params.
public enum ParamDestination {
    Params,
    Billing,
    Extras
}
