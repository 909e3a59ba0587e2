package unnamed;

public final class OptionsState {
}
