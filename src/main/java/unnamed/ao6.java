package unnamed;

// SKELETON
public interface ao6 {
}
