package unnamed;

// SKELETON
public abstract class ObserverCallback {
}
