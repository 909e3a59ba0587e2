/*
 * Holds a warning's id, message and severity as final fields set once; toString prints all three
 * in a fixed Warning(...) form.
 */
package unnamed;

/** A security warning a check raises: its id, message and severity. */
public class CheckOwner {
    public final String id;
    public final String message;
    public final Severity severity;

    public CheckOwner(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public String toString() {
        return "Warning(id=" + id + ", message=" + message + ", severity=" + severity + ")";
    }
}
