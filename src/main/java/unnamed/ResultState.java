package unnamed;

// SKELETON
public interface ResultState {
}
