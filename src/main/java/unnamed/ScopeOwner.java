package unnamed;

// Owns a content scope.
public interface ScopeOwner {
    ContentSource getScope();
}
