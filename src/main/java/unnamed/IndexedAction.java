package unnamed;

// SKELETON
public class IndexedAction {
}
