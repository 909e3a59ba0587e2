package unnamed;

public final class TransitionAnimation {
}
