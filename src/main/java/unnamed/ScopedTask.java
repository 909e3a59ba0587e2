package unnamed;

// SKELETON
public class ScopedTask {
}
