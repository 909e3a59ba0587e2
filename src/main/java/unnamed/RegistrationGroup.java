/*
 * Nothing here takes lock; every writer to flow must synchronize on it itself.
 */
package unnamed;

// Registrations kept as a list in a state flow, changed under lock.
public final class RegistrationGroup {
    public final Object lock = new Object();
    public final StateFlow flow;

    public RegistrationGroup(StateFlow flow) {
        this.flow = flow;
    }
}
