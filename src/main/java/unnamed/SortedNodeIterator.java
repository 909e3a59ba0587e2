package unnamed;

// SKELETON
public class SortedNodeIterator {
}
