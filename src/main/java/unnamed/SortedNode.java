package unnamed;

// SKELETON
public class SortedNode {
}
