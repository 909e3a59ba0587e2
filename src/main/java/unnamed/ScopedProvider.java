package unnamed;

public final class ScopedProvider {
}
