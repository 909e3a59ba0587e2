package unnamed;

// SKELETON
public abstract class GuardedList {
}
