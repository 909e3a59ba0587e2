/*
 * A stateless ScreenIntent singleton; use INSTANCE and compare by identity.
 */
package unnamed;

/** Finish the flow after a successful submission. */
public final class FinishAction implements ScreenIntent {
    public static final FinishAction INSTANCE = new FinishAction();
}
