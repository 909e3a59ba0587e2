/*
 * Constants are declared in pass order, so ordinals run Initial, Main, Final.
 */
package unnamed;

/** The passes a pointer event goes through the tree. */
public enum EventPass {
    Initial,
    Main,
    Final
}
