package unnamed;

public final class LocalMap {
}
