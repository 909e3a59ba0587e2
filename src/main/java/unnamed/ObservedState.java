package unnamed;

// SKELETON
public class ObservedState {
}
