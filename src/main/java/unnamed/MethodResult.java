/*
 * Callback pair through which a method-channel handler delivers one call's outcome.
 */
package unnamed;

/**
 * The answer side of one method-channel call: exactly one of success or error is called.
 */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
