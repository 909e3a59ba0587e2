package unnamed;

/** A resolvable text as a form field's label. */
public interface TextSource extends ErrorMessage {
}
