package unnamed;

// SKELETON
public class SlotParams {
}
