package unnamed;

/** A failed result: payload is the error handed to the handler when there is no callback. */
public final class ErrorEvent extends ResultEvent {
    public static final ErrorEvent PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND = new ErrorEvent("paymentsheet.authenticators.not_found", null);
    public final Object payload;

    public ErrorEvent(Object payload, Callback callback) {
        super(callback);
        this.payload = payload;
    }
}
