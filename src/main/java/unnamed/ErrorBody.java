package unnamed;

/**
 * The error a payment API call answered with: its type, code, message, parameter and decline
 * code (each may be missing).
 */
public final class ErrorBody {
    public final String type;
    public final String code;
    public final String message;
    public final String param;
    public final String declineCode;

    public ErrorBody(String type, String code, String message, String param, String declineCode) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.param = param;
        this.declineCode = declineCode;
    }
}
