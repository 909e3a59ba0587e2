package unnamed;

// SKELETON
public abstract class ListBase {
}
