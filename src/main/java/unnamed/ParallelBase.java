/*
 * Base for a group of parts held together with their one owner.
 */
package unnamed;

/** Parts that run side by side for one owner. */
public abstract class ParallelBase {
    public final ParallelOwner owner;
    public final ParallelPart[] parts;

    public ParallelBase(ParallelOwner owner, ParallelPart[] parts) {
        this.owner = owner;
        this.parts = parts;
    }
}
