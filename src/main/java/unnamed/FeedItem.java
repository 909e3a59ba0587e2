package unnamed;

/** The validation state of a text field's input. */
public interface FeedItem {
    /** The input is complete and valid. */
    boolean isValid();

    /** The error to show for this input, or null. */
    ErrorMessage getError(boolean hasFocus);

    /** Whether the input can take no more characters. */
    boolean isFull();
}
