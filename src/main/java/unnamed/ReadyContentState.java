package unnamed;

public final class ReadyContentState {
}
