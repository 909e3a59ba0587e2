/*
 * Three update states; enabled is true for Updating and Removing and false for Idle.
 */
package unnamed;

public enum UpdateState {
    Idle(false),
    Updating(true),
    Removing(true);

    public final boolean enabled;

    private UpdateState(boolean isActive) {
        this.enabled = isActive;
    }
}
