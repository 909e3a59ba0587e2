/*
 * A ParallelBase built from an owner and its parts array, adding nothing of its own.
 */
package unnamed;

public final class ParallelSpec extends ParallelBase {
    public ParallelSpec(ParallelOwner owner, ParallelPart[] tasks) {
        super(owner, tasks);
    }
}
