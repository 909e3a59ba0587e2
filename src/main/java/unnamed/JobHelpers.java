/*
 * Static-only holder; v forwards straight to the job's cancel and passes the cause through
 * unchanged, null included.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Job helpers under their short name. */
public final class JobHelpers {
    private JobHelpers() {
    }

    /** Cancels the job, with the cause when one is given. */
    public static void v(CancellableJob job, CancellationException cause) {
        job.cancel(cause);
    }
}
