package unnamed;

/** A node that accepts drops. */
public class DropTargetNode extends TraversableNodeBase {
}
