package unnamed;

/** A resolvable text made from a string resource. */
public interface TextResource extends ErrorMessage {
}
