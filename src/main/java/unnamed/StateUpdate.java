package unnamed;

/** An update to a state. */
public abstract class StateUpdate {
}
