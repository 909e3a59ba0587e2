package unnamed;

/** One part of a ParallelSpec. */
public interface ParallelPart {
}
