package unnamed;

public interface NodeListener {
}
