package unnamed;

/** The state of a list of form items (its scroll position and items). */
public interface ListState {
}
