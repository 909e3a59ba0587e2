package unnamed;

// SKELETON
public class Releasable {
}
