package unnamed;

// SKELETON
public class AtomicState {
}
