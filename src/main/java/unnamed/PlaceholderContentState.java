package unnamed;

public final class PlaceholderContentState {
}
