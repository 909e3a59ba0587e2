package unnamed;

// SKELETON
public abstract class ParallelBase {
}
