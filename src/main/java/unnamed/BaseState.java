package unnamed;

// SKELETON
public abstract class BaseState {
}
