package unnamed;

/** A screen showing a failure. */
public final class ErrorScreen {
    public final ErrorState error;

    public ErrorScreen(ErrorState error) {
        this.error = error;
    }
}
