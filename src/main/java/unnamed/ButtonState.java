/*
 * Three button states, declared with Enabled first.
 */
package unnamed;

/** What a primary button shows: tappable, greyed out, or busy with its action. */
public enum ButtonState {
    Enabled, Disabled, Processing
}
