package unnamed;

// SKELETON
public class Delegate {
}
