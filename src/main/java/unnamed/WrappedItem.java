package unnamed;

// SKELETON
public class WrappedItem {
}
