package unnamed;

/** The confirmation params made from a ConfirmRequest, ready to send. */
public interface ConfirmRequestResult {
}
