package unnamed;

/** The text entered in an input, as submitted. */
public final class TextInputState {
    /**
     * Carries the submitted text of an input as a single immutable value.
     */
    public final String text;

    public TextInputState(String text) {
        this.text = text;
    }
}
