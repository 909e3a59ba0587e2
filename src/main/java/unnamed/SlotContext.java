/*
 * A mutable holder whose fields start as null and false.
 */
package unnamed;

/** The composer's context while it inserts: the current slot state and whether it re-entered. */
public final class SlotContext {
    public SlotState state;
    public boolean reentrant;
}
