package unnamed;

public final class SelectedState {
}
