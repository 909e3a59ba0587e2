package unnamed;

public final class FailureState {
}
