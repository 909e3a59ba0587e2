package unnamed;

// SKELETON
public class SlotSet {
}
