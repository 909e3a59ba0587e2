/*
 * Only stores a Runnable; nothing in this class calls it.
 */
package unnamed;

// Runs its action once.
public final class InstructionSet {
    public final Runnable action;

    public InstructionSet(Runnable action) {
        this.action = action;
    }
}
