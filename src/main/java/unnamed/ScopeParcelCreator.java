package unnamed;

public final class ScopeParcelCreator {
}
