package unnamed;

// SKELETON
public abstract class q21 {
}
