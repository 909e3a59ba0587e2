package unnamed;

/** Provides a dependency-injection component; get() makes or returns it. */
public interface ComponentProvider extends LazyValue {
}
