package unnamed;

import java.util.concurrent.Executors;

/** The shared dispatchers: a is the IO dispatcher (a cached pool for blocking work). */
public final class cy1 {
    public static final op1 a = new op1(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "DefaultDispatcher-io");
        t.setDaemon(true);
        return t;
    }));

    private cy1() {
    }
}
