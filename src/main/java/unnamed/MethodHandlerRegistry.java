/*
 * Handles one incoming call and answers it through the given result.
 */
package unnamed;

/**
 * Serves the calls arriving on one method channel.
 */
public interface MethodHandlerRegistry {
    void handleMethodCall(IconSource call, MethodResult result);
}
