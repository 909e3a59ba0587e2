package unnamed;

public class ProgressState {
}
