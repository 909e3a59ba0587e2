package unnamed;

public final class TransitionState {
}
