package unnamed;

public final class TransitionSpecLambda {
}
