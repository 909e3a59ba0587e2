/*
 * A stateless ScreenIntent; callers use the shared INSTANCE.
 */
package unnamed;

/** Go to the confirmation screen. */
public final class ConfirmAction implements ScreenIntent {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
