package unnamed;

public final class TailNode {
}
