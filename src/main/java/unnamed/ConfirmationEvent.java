package unnamed;

public final class ConfirmationEvent {
}
