package unnamed;

// A callback of an element chain (ErrorCallback is its error side).
public interface ChainCallback {
}
