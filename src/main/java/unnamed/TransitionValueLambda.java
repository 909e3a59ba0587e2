package unnamed;

public final class TransitionValueLambda {
}
