/*
 * Four fixed stop reasons; the constant names are lowercase, so name() returns them exactly as
 * written.
 */
package unnamed;

/** Why the service stopped a session on its own. */
public enum StopReason {
    setup_failed,
    startup_timeout,
    packet_read_failed,
    packet_write_failed
}
