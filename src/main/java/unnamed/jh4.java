package unnamed;

// SKELETON
public abstract class jh4 {
}
