package unnamed;

// SKELETON
public class SuspendOwner {
}
