/*
 * Keeps body and label styles and points the inherited textStyle at body, so TypeScale readers see
 * the body style.
 */
package unnamed;

/** The text styles of a theme: body text and labels. */
public final class Typography extends TypeScale {
    public final TextStyleConfig body;
    public final TextStyleConfig label;

    public Typography(TextStyleConfig body, TextStyleConfig label) {
        this.body = body;
        this.label = label;
        this.textStyle = body;
    }
}
