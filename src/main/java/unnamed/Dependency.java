package unnamed;

// SKELETON
public class Dependency {
}
