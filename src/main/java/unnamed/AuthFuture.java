/*
 * Has two roles, chosen by constructor. The no-argument form creates a fresh CompletableFuture
 * that every waiter completes or fails against deadline, with no transport. The transport form
 * leaves future null and acts as an OkHttp Dns that hands each lookup to that transport's client.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import okhttp3.Dns;

/**
 * One in-flight token fetch shared by every waiter: future completes with the token or fails,
 * and deadline is the clock time at which the fetch is given up. Built with a transport, it is
 * instead the name lookup of a derived client: it asks the transport's own lookup.
 */
public final class AuthFuture implements Dns {
    /**
     * Stays 0 until a caller sets it; waiters compare the clock against it.
     */
    public long deadline;
    public Object future;
    public final Object transport;
    public final int kind;

    public AuthFuture() {
        this.transport = null;
        this.kind = 0;
        this.future = new CompletableFuture<>();
    }

    public AuthFuture(Object transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    /**
     * Works only on instances built with a transport that is a TimeTransport; on the no-argument
     * form the transport is null.
     */
    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return ((TimeTransport) transport).client.dns().lookup(hostname);
    }
}
