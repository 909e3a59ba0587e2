/*
 * Three constants in lifecycle order: new, running, stopped.
 */
package unnamed;

/** Lifecycle of the VPN service's state machine (QrCodeBuilder kind 8). */
public enum ServiceState {
    NEW,
    RUNNING,
    STOPPED
}
