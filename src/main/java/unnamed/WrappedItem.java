package unnamed;

/** An item a wrapper stands for. */
public interface WrappedItem {
}
