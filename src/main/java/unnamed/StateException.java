package unnamed;

public final class StateException {
}
