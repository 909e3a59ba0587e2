package unnamed;

public interface TraversableNodeBase {
}
