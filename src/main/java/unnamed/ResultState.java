package unnamed;

/** The state of a result. */
public interface ResultState {
}
