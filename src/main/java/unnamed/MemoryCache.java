package unnamed;

// SKELETON
public class MemoryCache {
}
