package unnamed;

public final class StateSnapshot {
}
