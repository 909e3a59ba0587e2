/*
 * Single callback; the composer and changed flags let implementations compose inside the caller's
 * group.
 */
package unnamed;

// Draws a text field's border: its fill width, colors and stroke width.
public interface TextFieldDecorator {
    void decorate(Float fillWidth, ColorUtils borderColor, ColorUtils backgroundColor, float strokeWidth, UiComposer composer, int changed);
}
