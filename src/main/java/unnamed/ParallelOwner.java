package unnamed;

// SKELETON
public class ParallelOwner {
}
