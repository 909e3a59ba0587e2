package unnamed;

public final class FrozenMap {
}
