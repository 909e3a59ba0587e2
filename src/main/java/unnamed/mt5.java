package unnamed;

/** A text with its styled spans, shown as a resolvable text. */
public interface mt5 extends ErrorMessage {
}
