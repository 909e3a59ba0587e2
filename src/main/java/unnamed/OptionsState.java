package unnamed;

// How the saved payment methods are shown.
public interface OptionsState {
}
