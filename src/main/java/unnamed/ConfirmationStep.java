package unnamed;

/** What the confirmation flow does next. */
public interface ConfirmationStep {
}
