/*
 * Holds three callbacks that a running request lends to proxy work: a checkpoint, a timeout
 * narrower and a cancel registrar. CURRENT is one shared thread-local, and current is the same
 * object under a second name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a proxy's authorization work may use while a request runs on this thread: the request's
 * checkpoint, its timeout narrowing and its cancel registrar. The running request installs its
 * cache in CURRENT (also read as current).
 */
public final class ProxyAuthCache {
    public static final ThreadLocal CURRENT = new ThreadLocal();
    public static final ThreadLocal current = CURRENT;

    public final NoArgFunction checkpoint;
    public final Function1 timeout;
    public final Function1 cancelRegistrar;

    public ProxyAuthCache(NoArgFunction checkpoint, Function1 timeout, Function1 cancelRegistrar) {
        this.checkpoint = checkpoint;
        this.timeout = timeout;
        this.cancelRegistrar = cancelRegistrar;
    }
}
