package unnamed;

// SKELETON
public interface DelegatingFunction {
}
