package unnamed;

// The payment methods are loading.
public final class LoadingState implements LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }
}
