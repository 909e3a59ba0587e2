package unnamed;

// SKELETON
public class SortedNodeMap {
}
