/*
 * Holds one setup intent id, fixed at construction.
 */
package unnamed;

/** A setup intent the sheet already has pending: its id, which the session is loaded with. */
public final class SetupExtras {
    public final String id;

    public SetupExtras(String id) {
        this.id = id;
    }
}
