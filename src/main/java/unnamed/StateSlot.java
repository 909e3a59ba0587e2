package unnamed;

public final class StateSlot {
}
