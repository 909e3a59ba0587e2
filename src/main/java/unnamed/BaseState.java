package unnamed;

/** Base of the state values. */
public abstract class BaseState {
}
