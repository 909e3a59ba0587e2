package unnamed;

// SKELETON
public interface ChangeObserver {
}
