/*
 * Adds no behaviour to CheckOwner; it only passes the id, message and severity through.
 */
package unnamed;

/** A warning that the SDK itself was changed. */
public final class CheckError extends CheckOwner {
    public CheckError(String id, String message, Severity severity) {
        super(id, message, severity);
    }
}
