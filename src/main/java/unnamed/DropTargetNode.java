package unnamed;

public interface DropTargetNode {
}
