/*
 * Defines one conversion that turns raw input text into the form shown on screen.
 */
package unnamed;

// Formats input text for display.
public interface TextFormatter {
    FormattedText format(TextContent input);
}
