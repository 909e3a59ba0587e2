/*
 * Pairs a session id with its launcher; both fields are fixed at construction.
 */
package unnamed;

/** A stored payment sheet session: its id and the launcher it belongs to. */
public final class SessionEntry {
    public final String id;
    public final PaymentSheetLauncher launcher;

    public SessionEntry(String id, PaymentSheetLauncher launcher) {
        this.id = id;
        this.launcher = launcher;
    }
}
