package unnamed;

// SKELETON
public interface AsyncStep {
}
