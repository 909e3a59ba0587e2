/*
 * Two border choices for a component, bordered or borderless.
 */
package unnamed;

public enum BorderStyle {
    Bordered,
    Borderless;
}
