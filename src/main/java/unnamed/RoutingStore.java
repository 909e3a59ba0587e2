/*
 * A two-step save where the last writer wins: save stamps a handle with the next sequence number,
 * and commit writes only if that handle is still the newest and has not been stopped. save, commit
 * and load are all synchronized on the store, so stamping, checking and writing never interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

/**
 * Keeps the app-routing settings in the "app-routing" preferences (key rulesV1, JSON with
 * "version": 1, as ServiceRegistry snapshots are saved). A save first hands out a
 * handle (first = the settings, second = the stop flag, sequence = its number); commit writes it
 * synchronously unless it was stopped or a newer save was handed out meanwhile.
 */
public final class RoutingStore {
    public static final String SAVE_FAILED = "Could not save app routing. Please try again.";

    public final SharedPreferences prefs;
    public long sequence;

    public RoutingStore(Context context) {
        this.prefs = context.getSharedPreferences("app-routing", 0);
    }

    public synchronized PendingLoad save(AppRouteConfigurator settings) {
        PendingLoad handle = new PendingLoad();
        handle.first = settings;
        handle.second = new AtomicBoolean(false);
        // Pre-increment makes the first handle number 1, and each later save makes every older
        // handle stale.
        handle.sequence = ++sequence;
        return handle;
    }

    public synchronized AppRouteConfigurator commit(PendingLoad handle) {
        // Example: after saves stamped 1 and 2, committing handle 1 throws CancellationException
        // because 1 != 2, and committing handle 2 then writes. A stopped handle throws even when
        // it is the newest.
        if (((AtomicBoolean) handle.second).get() || handle.sequence != sequence) {
            throw new CancellationException();
        }
        AppRouteConfigurator settings = (AppRouteConfigurator) handle.first;
        // SharedPreferences commit() writes synchronously and returns false on failure; a failure
        // becomes an IllegalStateException with the user-facing message.
        if (!prefs.edit().putString("rulesV1", settings.toJson()).commit()) {
            throw new IllegalStateException(SAVE_FAILED);
        }
        return settings;
    }

    // The saved settings; nothing saved, or unreadable settings, mean every app uses the VPN.
    public synchronized AppRouteConfigurator load() {
        String json = prefs.getString("rulesV1", null);
        if (json != null) {
            try {
                // A JSONException from bad stored data does not escape; load then returns the
                // default below.
                return AppRouteConfigurator.fromJson(json);
            } catch (JSONException e) {
                // falls back to the default below
            }
        }
        // The defaults from RoutingConfig: mode ALL and an empty package list, new on each call.
        return new AppRouteConfigurator(RoutingConfig.defaults.mode, new ArrayList<>());
    }
}
