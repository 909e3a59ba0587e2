package unnamed;

// SKELETON
public interface StateReader {
}
