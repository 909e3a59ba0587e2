/*
 * A single-method callback taking a call and the result to answer through.
 */
package unnamed;

// Answers a method-channel call.
public interface CallHandler {
    void onMethodCall(IconSource call, MethodResult result);
}
