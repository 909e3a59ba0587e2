/*
 * Leases the current default network to control calls and later checks that the lease still holds.
 * acquire polls the network supplier and parks on the shared lock between tries, and
 * onNetworksChanged and close notify that lock. ensureValid accepts the default network or any
 * network that is still live. Throws leave through sneakyThrow and are not declared.
 */
package unnamed;

import android.net.Network;

import java.io.Closeable;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Hands out the current default network for control calls. A caller waits (in 100 ms slices,
 * checking its cancellation) while there is none. A lease stays valid while its network is still
 * up; confirm marks a network as working once a call over it succeeded.
 */
public final class NetworkPool implements Closeable {
    public final Supplier currentNetwork;
    public final Supplier liveNetworks;
    public final Object lock = new Object();
    public final LinkedHashSet leases = new LinkedHashSet();
    public boolean closed;

    public NetworkPool(Supplier currentNetwork, Supplier liveNetworks) {
        this.currentNetwork = currentNetwork;
        this.liveNetworks = liveNetworks;
    }

    // Bit 1 of mask drops the cancellation.
    public static NetworkLease acquire(NetworkPool pool, NoArgFunction cancellation, int mask) {
        try {
            if ((mask & 1) != 0) {
                cancellation = null;
            }
            while (true) {
                if (cancellation != null) {
                    cancellation.a();
                }
                // isInterrupted leaves the flag set, so the caller still sees the interrupt after
                // this InterruptedException.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                Object network = pool.currentNetwork.get();
                synchronized (pool.lock) {
                    if (pool.closed) {
                        throw new IllegalStateException("Network pool closed");
                    }
                    if (network != null) {
                        NetworkLease lease = new NetworkLease(pool, new NetworkBinding(network), cancellation);
                        pool.leases.add(lease);
                        return lease;
                    }
                    // Woken early by onNetworksChanged.
                    pool.lock.wait(100L);
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so a cancellation error or
            // InterruptedException reaches the caller as itself and is not wrapped.
            throw sneakyThrow(t);
        }
    }

    // Runs the caller's check, then marks the lease's network as working.
    public static void confirm(NetworkPool pool, NetworkLease lease, NoArgFunction check) {
        // If the check or ensureValid throws, the binding stays unconfirmed.
        check.a();
        pool.ensureValid(lease);
        lease.binding.confirmed = true;
    }

    // Runs the caller's check, then returns the lease.
    public static void release(NetworkPool pool, NetworkLease lease, NoArgFunction check) {
        check.a();
        pool.release(lease);
    }

    public final void release(NetworkLease lease) {
        synchronized (lock) {
            lease.released = true;
            leases.remove(lease);
        }
    }

    // Throws once the lease's network is gone.
    public final void ensureValid(NetworkLease lease) {
        if (lease.cancellation != null) {
            lease.cancellation.a();
        }
        Object network = lease.binding.network;
        Object current = currentNetwork.get();
        // Example: a lease on A with the default now B and live networks {A, B}. equals fails but
        // the set holds A, so the lease stays valid, and once A drops out it throws.
        if (network.equals(current)) {
            return;
        }
        Object live = liveNetworks.get();
        // A live value that is not a Collection, including null, counts as holding no networks.
        if (!(live instanceof Collection) || !((Collection) live).contains(network)) {
            throw sneakyThrow(new NetworkMismatchException());
        }
    }

    public final void onNetworksChanged() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            closed = true;
            // Leases held at close are dropped without being marked released, and the notify makes
            // waiting acquire calls throw IllegalStateException.
            leases.clear();
            lock.notifyAll();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
