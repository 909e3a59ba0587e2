package unnamed;

public final class Combiner {
}
