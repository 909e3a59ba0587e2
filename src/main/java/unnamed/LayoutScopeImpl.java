package unnamed;

public interface LayoutScopeImpl {
}
