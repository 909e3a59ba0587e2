/*
 * A one-method contract; callers pass the composer along with the field's enabled and error flags
 * and its interaction source.
 */
package unnamed;

// Gives a text field's colour for its state (enabled, error, interactions) as a state holding a
// ColorUtils (packed colour).
public interface ColorSource {
    StateValue resolve(boolean enabled, boolean isError, LayoutContext interactionSource, Composer composer);
}
