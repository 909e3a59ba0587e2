package unnamed;

// SKELETON
public abstract class BaseContinuation {
}
