package unnamed;

public interface SubcomposeScope {
}
