package unnamed;

public final class ValueSequence {
}
