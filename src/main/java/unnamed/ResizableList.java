package unnamed;

// SKELETON
public class ResizableList {
}
