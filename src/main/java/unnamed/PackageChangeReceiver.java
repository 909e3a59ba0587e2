/*
 * Counts broadcasts into the changes field of the StatsState held as target, so counts taken
 * before and after a list read show whether a package change came in between.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Kind 1: counts the package changes (added, removed, changed, replaced) of the app list's state,
// so a list read before a change can be told apart from one read after it.
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PackageChangeReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Neither kind nor the intent's action is checked: every broadcast adds one, and a target
        // that is not a StatsState throws ClassCastException.
        StatsState state = (StatsState) this.target;
        state.changes++;
    }
}
