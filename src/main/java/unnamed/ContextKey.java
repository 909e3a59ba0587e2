package unnamed;

// SKELETON
public class ContextKey {
}
