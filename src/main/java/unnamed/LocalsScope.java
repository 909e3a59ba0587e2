package unnamed;

public final class LocalsScope {
}
