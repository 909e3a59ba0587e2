package unnamed;

// SKELETON
public abstract class StateUpdate {
}
