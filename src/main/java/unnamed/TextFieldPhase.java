/*
 * Three-state enum whose ordinals follow declaration order, with Focused first.
 */
package unnamed;

// The input state of a text field: focused, unfocused and empty, unfocused with text.
public enum TextFieldPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
