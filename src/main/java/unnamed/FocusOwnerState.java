package unnamed;

public interface FocusOwnerState {
}
