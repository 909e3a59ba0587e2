package unnamed;

public final class LoadingState {
}
