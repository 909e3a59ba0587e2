package unnamed;

/**
 * The outcome of preparing a payment confirmation: a request to send, or a failure.
 */
public interface ConfirmOutcome {
}
