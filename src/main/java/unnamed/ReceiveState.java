/*
 * Plain mutable flags for one blocked receiver. They have no lock of their own, so every access
 * goes through the lock of the object being waited on.
 */
package unnamed;

/**
 * Wait state of one receiver blocked on a PacketDownlink slot or a ReceiveGroupQueue turn,
 * guarded by that object's lock. active while waiting; ready while the waiter polls; notified
 * when a source woke it (each ready state is woken at most once); error ends the wait.
 */
public final class ReceiveState {
    public boolean active;
    public boolean ready;
    public boolean notified;
    public ErrorWrapper error;
}
