package unnamed;

// SKELETON
public abstract class ResultBase {
}
