/*
 * Three separately observable contact fields, each a FlowState that starts empty.
 */
package unnamed;

/** The sign-up form's contact fields as entered: email, phone and name. */
public final class BillingDetailsState {
    public final FlowState email = new FlowState("");
    public final FlowState phone = new FlowState("");
    public final FlowState name = new FlowState("");
}
