/*
 * Gathers diagnostics for the app through get, choosing by kind. Kind 0 returns the stored
 * "recent" string from the "connection-lifecycle" preferences. Any other kind builds a
 * SystemExitSnapshot of the recent process exits from ActivityManager, stamped with the current
 * time. On devices below API 30 that snapshot has an empty record list.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Diagnostics sources of the app. Kind 0 reads the saved lifecycle history (JSON text, null
 * when none). Kind 1 reads the latest 16 exits of this app's processes (API 30 and up).
 */
public final class IdentityTask implements Supplier {
    public final Context context;
    public final int kind;

    public IdentityTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // Mode 0 is private preferences; the null default means a missing entry comes back as
            // null.
            return context.getSharedPreferences("connection-lifecycle", 0).getString("recent", null);
        }
        ArrayList<SystemExitRecord> records = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            ActivityManager manager = context.getSystemService(ActivityManager.class);
            // A pid of 0 asks for exits of every process of the package, and 16 caps how many
            // records come back.
            List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 16);
            for (ApplicationExitInfo exit : exits) {
                records.add(new SystemExitRecord(exit.getTimestamp(), exit.getPid(), exit.getReason(), exit.getStatus(),
                        exit.getImportance(), exit.getPss(), exit.getRss()));
            }
        }
        // The snapshot is always returned, even with no records, so callers can still see when it
        // was taken.
        return new SystemExitSnapshot(records, System.currentTimeMillis());
    }
}
