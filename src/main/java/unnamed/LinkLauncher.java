/*
 * A single-method interface whose launch method LinkWidgets.Footer calls from its log-in action.
 */
package unnamed;

/** Opens Link for a user who already has an account (the sign-up footer's log-in action). */
public interface LinkLauncher {
    void launch();
}
