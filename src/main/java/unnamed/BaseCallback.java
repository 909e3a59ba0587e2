package unnamed;

// SKELETON
public interface BaseCallback {
}
