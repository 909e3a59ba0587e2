/*
 * Three field states: focused, or unfocused and empty or non-empty.
 */
package unnamed;

public enum TextFieldState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
