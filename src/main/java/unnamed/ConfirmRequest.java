package unnamed;

/** A request to confirm an intent: what the confirmation params are made from. */
public interface ConfirmRequest {
}
