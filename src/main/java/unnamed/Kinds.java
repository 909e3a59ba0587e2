package unnamed;

// SKELETON
public abstract class Kinds {
}
