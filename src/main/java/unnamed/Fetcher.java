/*
 * Holds a kind and an optional application. The kind constructor leaves application null, and the
 * application constructor always sets kind to -1, so -1 marks the application-bound case.
 */
package unnamed;

import android.app.Application;

/**
 * Fetches a session's data (the merged-class way): kind 29 the elements session, kind -1 the
 * one bound to an application context.
 */
public final class Fetcher {
    public final int kind;
    public final Application application;

    public Fetcher(int kind) {
        this.kind = kind;
        this.application = null;
    }

    public Fetcher(Application application) {
        this.kind = -1;
        this.application = application;
    }
}
