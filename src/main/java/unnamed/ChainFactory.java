/*
 * Creates one shared io dispatcher when the class initialises, and its threads are named
 * "dispatcher-io".
 */
package unnamed;

// The shared coroutine dispatchers (Kotlin's Dispatchers): io runs blocking work on a pool of
// daemon threads.
public final class ChainFactory {
    public static final ChainFactory INSTANCE = new ChainFactory();

    public final ChainResult io = new ChainResult("io");

    private ChainFactory() {
    }
}
