package unnamed;

public interface CompositionScope {
}
