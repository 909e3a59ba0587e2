/*
 * Declares the logging operations: plain and detailed events, errors, exceptions, messages and
 * key-value pairs, along with flush and clear.
 */
package unnamed;

public interface EventLogger {
    void clear();

    void flush();

    void logDetailedEvent(int code, String tag, String event, String detail, String extra);

    void logError(int code, String tag, String message, String detail);

    void logEvent(String name, boolean flag, Integer value);

    void logException(String tag, String message, Throwable throwable);

    void logMessage(String message);

    void logPair(String key, String value);
}
