package unnamed;

// SKELETON
public abstract class TimeoutBase {
}
