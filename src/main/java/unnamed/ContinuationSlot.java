package unnamed;

// SKELETON
public class ContinuationSlot {
}
