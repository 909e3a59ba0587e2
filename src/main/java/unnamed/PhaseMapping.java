/*
 * Maps an input state to a color during composition, given the change flags.
 */
package unnamed;

// The color of a text field part in each input state.
public interface PhaseMapping {
    ColorUtils invoke(Object phase, UiComposer composer, int changed);
}
