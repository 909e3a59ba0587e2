package unnamed;

// SKELETON
public class SlotReleaser {
}
