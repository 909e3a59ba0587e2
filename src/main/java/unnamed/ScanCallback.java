/*
 * Contract for a scan handler: attached with a context and state, asked about readiness and
 * per-target support, fed events, and told of state changes with a success flag.
 */
package unnamed;

import android.content.Context;

public interface ScanCallback {
    void attach(Context context, ScanState state);

    void reset();

    boolean isReady();

    boolean isEnabled(ScanTarget target);

    boolean canHandle(ScanTarget target);

    boolean accept(ScanEvent event);

    void setListener(ScanListener listener);

    void notifyStateChanged(ScanState state, boolean succeeded);
}
