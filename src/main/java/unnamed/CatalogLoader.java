/*
 * Loads a catalog so that only the newest request can publish its result. begin() fails any
 * pending request's future, raises the generation and records a new pending request. load() then
 * runs the fetch for that request and publishes the result only if the generation still matches.
 * All shared fields are read and written under the lock, but the fetch itself runs outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

public final class CatalogLoader {
    public final CatalogRepository repository;
    public final Object lock = new Object();
    public List catalog;
    public long generation;
    public PendingLoad pending;
    /**
     * Holds the unit value until the first successful load stores that request's catalog source.
     */
    public Object source = UnitValue.INSTANCE;

    public CatalogLoader(CatalogRepository catalogRepository) {
        this.repository = catalogRepository;
    }

    public final void load(PendingLoad request, Thunk fetch) {
        try {
            List list = new ArrayList();
            // The fetch and the copy run outside the lock, so a newer begin() can supersede this
            // request while it is still loading.
            for (Object item : (Iterable) fetch.invoke()) {
                list.add(item);
            }
            synchronized (this.lock) {
                // A newer request has replaced this one.
                if (request.generation != this.generation) {
                    // This is caught by the catch block below, which fails this request's future.
                    // If begin() already failed it, the second failure has no effect on a
                    // completed CompletableFuture.
                    throw new CancellationException("Catalog superseded");
                }
                this.catalog = list;
                this.source = (CatalogSource) request.catalogSource;
                this.pending = null;
                ((CompletableFuture) request.future).complete(list);
            }
        } catch (Throwable e) {
            // This runs when the fetch throws or the request was superseded.
            synchronized (this.lock) {
                // The pending field is cleared only while it still refers to this request, so a
                // newer request stays pending.
                if (this.pending == request) {
                    this.pending = null;
                }
                ((CompletableFuture) request.future).completeExceptionally(e);
            }
            // The future carries the failure; only an Error (fatal) also leaves this method.
            if (e instanceof Error) {
                throw (Error) e;
            }
        }
    }

    public final PendingLoad begin(CatalogSource catalogSource) {
        synchronized (this.lock) {
        CompletableFuture completableFuture;
        PendingLoad pendingLoad = this.pending;
        if (pendingLoad != null) {
            completableFuture = (CompletableFuture) pendingLoad.future;
        } else {
            completableFuture = null;
        }
        if (completableFuture != null) {
            // The older caller's future fails, so a caller waiting on a replaced load sees a
            // CancellationException instead of waiting forever.
            completableFuture.completeExceptionally(new CancellationException("Catalog superseded"));
        }
        // Example: the generation is 0, so the first begin() makes request 1. A second begin()
        // makes request 2 and fails request 1. When request 1's load finishes, 1 != 2, so its list
        // is discarded.
        long nextGeneration = this.generation + 1;
        this.generation = nextGeneration;
        PendingLoad pendingLoad2 = new PendingLoad();
        pendingLoad2.generation = nextGeneration;
        pendingLoad2.catalogSource = catalogSource;
        pendingLoad2.future = new CompletableFuture();
        this.pending = pendingLoad2;
        return pendingLoad2;
        }
    }
}
