package unnamed;

// SKELETON
public class ElementBatch {
}
