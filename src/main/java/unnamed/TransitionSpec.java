package unnamed;

public final class TransitionSpec {
}
