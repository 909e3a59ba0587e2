/*
 * Has no state; the private constructor makes INSTANCE the only object.
 */
package unnamed;

// The module that provides the coroutine contexts of the payment view models.
public final class SingletonContext {
    public static final SingletonContext INSTANCE = new SingletonContext();

    private SingletonContext() {
    }
}
