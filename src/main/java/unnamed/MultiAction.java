package unnamed;

// SKELETON
public class MultiAction {
}
