package unnamed;

// SKELETON
public interface ListenerHandle {
}
