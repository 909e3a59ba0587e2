package unnamed;

public interface FocusState {
}
