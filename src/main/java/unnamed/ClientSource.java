/*
 * A single-constant enum that tags where a confirmation came from.
 */
package unnamed;

/** Who started a confirmation: Client for a retry started on the device. */
public enum ClientSource {
    Client
}
