/*
 * A CheckOwner kind for environment warnings; it adds nothing but a constructor that passes id,
 * message and severity up.
 */
package unnamed;

/** A warning about the running environment (a debugger, an emulator). */
public final class ThreatInfo extends CheckOwner {
    public ThreatInfo(String id, String message, Severity severity) {
        super(id, message, severity);
    }
}
