/*
 * Abstract sink with two operations: dispatch an object along with launch options, and clear.
 */
package unnamed;

public abstract class EventSink {
    public abstract void dispatch(final Object object, final LaunchOptions options);

    public abstract void clear();
}
