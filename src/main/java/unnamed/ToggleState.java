package unnamed;

// SKELETON
public class ToggleState {
}
