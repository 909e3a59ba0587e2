package unnamed;

// SKELETON
public class SuspendBody {
}
