package unnamed;

/** The action offered beside an error message (for example retry). */
public interface ErrorAction {
}
