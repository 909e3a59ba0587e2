package unnamed;

// SKELETON
public class SlotOwner {
}
