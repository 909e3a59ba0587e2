/*
 * Runs one load or save of the routing settings off the UI thread. It checks the request for
 * cancellation between the slow steps, and it posts either the answer map or the wrapped failure
 * back to the activity.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import net.zenleria.safeconnector.MainActivity;

/**
 * The work of one app-routing request on its executor. A load answers the saved settings with
 * the installed apps ({mode, packages, apps}); a save checks that included apps are installed,
 * commits the settings and answers them. The outcome goes back on the UI thread (ActionRunnable
 * kinds 13 and 14); a cancelled request or a closed activity stops it.
 */
public final class AppRoutingTask implements Runnable {
    public final boolean saving;
    public final RoutingStore store;
    public final PendingResult request;
    public final Context context;
    public final IconSource call;
    public final MainActivity activity;

    public AppRoutingTask(boolean saving, RoutingStore store, PendingResult request, Context context, IconSource call,
            MainActivity activity) {
        this.saving = saving;
        this.store = store;
        this.request = request;
        this.context = context;
        this.call = call;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Checked before any work, so a request cancelled while it was queued does nothing but
            // report the failure from the catch below.
            MainActivity.throwIfCancelled(request, activity);
            LinkedHashMap<String, Object> answer;
            if (saving) {
                AppRouteConfigurator settings = (AppRouteConfigurator) request.load.first;
                // Uses the package manager to refuse a selection with a missing included app
                // before anything is committed.
                if (settings.mode.equals(AppRouteConfigurator.INCLUDE)) {
                    for (String name : settings.packages) {
                        if (!isInstalled(name)) {
                            throw new IllegalStateException(AppRouteConfigurator.NOT_INSTALLED);
                        }
                    }
                }
                // Checked again after the package lookups, which can take time, so a request
                // cancelled in the meantime is never committed.
                MainActivity.throwIfCancelled(request, activity);
                // The answer is what commit returns, not the request's own settings.
                answer = store.commit(request.load).toMap();
            } else {
                answer = store.load().toMap();
                // The installed apps come from SwitchTask kind 4 over RoutingServices.holder.apps
                // and are added under "apps" beside mode and packages.
                List apps = (List) new SwitchTask(4, RoutingServices.holder.apps).invoke();
                answer.put("apps", apps);
            }
            MainActivity.throwIfCancelled(request, activity);
            activity.runOnUiThread(new ActionRunnable(activity, request, answer, 13));
        } catch (Throwable e) {
            activity.runOnUiThread(new ActionRunnable(activity, request, ErrorUtils.toException(e), 14));
            ErrorUtils.rethrowIfFatal(e);
        }
    }

    boolean isInstalled(String packageName) {
        try {
            // getApplicationInfo with flags 0 throws NameNotFoundException for an absent package,
            // and that is turned into false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
