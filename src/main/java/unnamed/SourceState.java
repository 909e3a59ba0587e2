package unnamed;

// SKELETON
public interface SourceState {
}
