/*
 * Carries a session response's id, active flag and plan type as immutable fields set once.
 */
package unnamed;

public final class CheckoutSessionResponse {
    public final String id;
    public final boolean isActive;
    public final PlanType type;

    public CheckoutSessionResponse(String id, boolean isActive, PlanType type) {
        this.id = id;
        this.isActive = isActive;
        this.type = type;
    }
}
