package unnamed;

/** Owner of the parts of a ParallelSpec. */
public interface ParallelOwner {
}
