package unnamed;

// SKELETON
public class ChildRunner {
}
