package unnamed;

// SKELETON
public abstract class BaseException {
}
