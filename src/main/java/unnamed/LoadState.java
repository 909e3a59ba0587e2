package unnamed;

// SKELETON
public interface LoadState {
}
