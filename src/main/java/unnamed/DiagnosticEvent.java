/*
 * Constants named in lowercase, so name() returns them as written, for example vpn_start.
 */
package unnamed;

/** Events the service records in its per-session diagnostics. */
public enum DiagnosticEvent {
    vpn_start,
    connected,
    status,
    failure
}
