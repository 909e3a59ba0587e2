package unnamed;

// SKELETON
public class DependencyGraph {
}
