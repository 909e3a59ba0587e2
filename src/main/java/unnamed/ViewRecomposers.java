/*
 * Caches one StateFlow per Context that follows the global animator duration scale setting, and
 * reads the parent composition stored in a View's tag. recomposerFor builds the flow on the first
 * request for a context while holding the map's lock, seeding it with the current setting. Later
 * calls for the same context return the cached flow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.zenleria.vpn_connect_world.website.R;

import java.util.LinkedHashMap;

public abstract class ViewRecomposers {
    /**
     * Keyed by Context; recomposerFor does every read and write while synchronized on this map.
     */
    public static final LinkedHashMap recomposers = new LinkedHashMap<>();

    // One animation duration scale state per context, created on first request
    public static final StateFlow recomposerFor(Context context) {
        StateFlow stateFlow;
        LinkedHashMap map = recomposers;
        synchronized (map) {
            if (map.get(context) == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // Shared by the settings observer and the duration scale producer built below.
                Channel changes = ChannelBuilders.newChannel(-1, 6, null);
                // An async Handler on the main looper, so its messages are not held back by
                // synchronization barriers.
                Handler handler = Handler.createAsync(Looper.getMainLooper());

                SettingsObserver observer = new SettingsObserver(changes, handler, 1);

                DurationScaleProducer durationScales = new DurationScaleProducer(contentResolver, uriFor, observer, changes, context, null);
                Invoker transform = new Invoker(5, durationScales);
                JobHandle parentJob = JobBuilders.newJob();
                TaskDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                ElementChain contextWithDispatcher = ContextUtils.combine(parentJob, MainDispatchers.main);
                // Falls back to 1.0f when the setting is absent; this value seeds the flow before
                // any change arrives.
                float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);

                // The flow's scope combines a fresh job with the main dispatcher, and the result
                // is stored so later calls for this context reuse it.
                stateFlow = (StateFlow) CoroutineHelpers.shareAsState(transform, new ContextBoundScope(contextWithDispatcher), new SharingPolicy(), scale);
                map.put(context, stateFlow);
            } else {
                stateFlow = (StateFlow)map.get(context);
            }
            return stateFlow;
        }
    }

    public static final ParentComposition compositionContextOf(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        // Returns null when the tag is missing or holds another type.
        return tag instanceof ParentComposition ? (ParentComposition)tag : null;
    }
}
