/*
 * Static helpers with no state of their own; lock aliases the snapshot support lock, so code
 * synchronizing on either one uses the same monitor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ApplicationInfo;

import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.List;

/**
 * Shared helpers. lock is the snapshot system's lock. createFontConfig finds the system's emoji
 * font provider (a system app answering LOAD_EMOJI_FONT) and builds the font configuration for
 * it; null when the device has none.
 */
public final class Jobs {
    public static final Object lock = SnapshotSupport.lock;

    public static FontConfig createFontConfig(Context context) {
        // Asks the package manager for every content provider that answers the emoji-font intent;
        // flags 0 adds no query options.
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            // Only a provider from a system-flagged app is accepted, and the first one in the
            // returned order wins; entries without provider or application info are skipped.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The request names the provider's authority and package, the emoji font query and
                // an empty certificate list.
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font",
                        Collections.emptyList());
                return new FontConfig(new FontMetadataLoader(context, request));
            }
        }
        return null;
    }

    // Cancels the job given (a scope's job or a job itself); a value with no job has nothing to cancel.
    public static void cancel(Object job, java.util.concurrent.CancellationException cause) {
        // Anything that is not a JobHandle, null included, is ignored rather than cast.
        if (job instanceof JobHandle) {
            ((JobHandle) job).cancel(cause);
        }
    }
}
