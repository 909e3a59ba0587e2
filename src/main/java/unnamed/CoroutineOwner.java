package unnamed;

// SKELETON
public class CoroutineOwner {
}
