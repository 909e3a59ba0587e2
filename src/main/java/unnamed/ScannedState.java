package unnamed;

public final class ScannedState {
}
