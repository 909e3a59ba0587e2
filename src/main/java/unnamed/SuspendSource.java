package unnamed;

// SKELETON
public class SuspendSource {
}
