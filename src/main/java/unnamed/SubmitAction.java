/*
 * A stateless ScreenIntent whose single shared instance is used for every submit request.
 */
package unnamed;

/** Submit the entered details. */
public final class SubmitAction implements ScreenIntent {
    public static final SubmitAction INSTANCE = new SubmitAction();
}
