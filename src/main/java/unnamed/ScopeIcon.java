package unnamed;

public final class ScopeIcon {
}
