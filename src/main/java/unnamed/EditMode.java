/*
 * Mode with exactly two constants, Add and Edit, and no fields.
 */
package unnamed;

public enum EditMode {
    Add,
    Edit
}
