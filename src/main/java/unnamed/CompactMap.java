package unnamed;

// SKELETON
public class CompactMap {
}
