package unnamed;

public interface ScopeUpdate {
}
