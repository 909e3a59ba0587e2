package unnamed;

public final class TransitionScope {
}
