package unnamed;

public final class ProviderScope {
}
