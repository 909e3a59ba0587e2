package unnamed;

public final class CachedOptions {
}
