package unnamed;

/** The type of an error. */
public interface ErrorType {
}
