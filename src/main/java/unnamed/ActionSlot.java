package unnamed;

// One slot holding the current action callback.
public final class ActionSlot {
    public BinaryOperation callback;
}
