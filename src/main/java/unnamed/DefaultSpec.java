package unnamed;

public final class DefaultSpec {
}
