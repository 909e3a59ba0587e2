package unnamed;

public interface NodeScope {
}
