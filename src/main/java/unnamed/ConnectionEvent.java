/*
 * Two states a connection report can carry: connected and disconnected.
 */
package unnamed;

/** A change of a connection a ConnectionService reports. */
public enum ConnectionEvent {
    CONNECTED,
    DISCONNECTED
}
