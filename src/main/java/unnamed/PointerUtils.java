package unnamed;

// SKELETON
public abstract class PointerUtils {
}
