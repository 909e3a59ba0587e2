/*
 * Pointer-event listener contract where onReset and onStopped both route to onFinished, so
 * implementers need only onEvent and onFinished. Retry defaults to false and the timeout comes
 * from TimeoutDefaults.
 */
package unnamed;

public interface StatusListener extends NodeListener {

    void onEvent(PointerChanges event, EventPass pass, long bounds);
  
    @Override
    default void onReset() {
      this.onFinished();
    }
  
    void onFinished();
  
    default boolean shouldRetry() {
      return false;
    }
  
    default void onStopped() {
      this.onFinished();
    }
  
    default void onTick() {
    }
  
    default long getTimeoutMillis() {
      int stability = TimeoutDefaults.stability;
      return TimeoutDefaults.defaultTimeout;
    }
 }
