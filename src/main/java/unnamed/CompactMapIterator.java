package unnamed;

// SKELETON
public class CompactMapIterator {
}
