package unnamed;

// SKELETON
public abstract class ComposableHost {
}
