package unnamed;

// SKELETON
public interface CountProvider {
}
