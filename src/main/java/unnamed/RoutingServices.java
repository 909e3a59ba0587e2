/*
 * The static home of the shared holder and two single-thread executors. Each executor runs its
 * tasks one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide app-routing services: the lazily made holder (created under this object's lock)
 * and one executor each for loads and saves, so saves stay in order.
 */
public final class RoutingServices {
    public static final RoutingServices INSTANCE = new RoutingServices();
    /**
     * volatile, so a holder published by one thread is seen fully by threads that read it without
     * the lock.
     */
    public static volatile RoutingServiceHolder holder;
    public static final ExecutorService readExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
}
