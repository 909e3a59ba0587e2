package unnamed;

public final class ScopeCompanion {
}
