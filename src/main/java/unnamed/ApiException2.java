/*
 * Unchecked exception that carries an error code and message; getMessage returns the stored
 * message because the superclass is given none.
 */
package unnamed;

public final class ApiException2 extends RuntimeException {
    public final String code;
    public final String message;

    public ApiException2(String code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

}
