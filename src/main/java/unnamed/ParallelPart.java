package unnamed;

// SKELETON
public class ParallelPart {
}
