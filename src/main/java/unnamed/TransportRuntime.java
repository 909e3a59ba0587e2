/*
 * Process-wide entry point for an event transport runtime. initialize builds one shared component,
 * using double-checked locking on a volatile field. getInstance takes the runtime from that
 * component and fails if initialize has not run first. Each runtime keeps two clocks, an event
 * store and a transformer, and hands a startup action to an executor when it is constructed.
 * prepareEvent packs a destination's endpoint and key into the extras of an event query.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile TransportRuntimeComponent sharedInstance;
    public final ClientDependencies eventStore;
    public final Pair eventTransformer;
    public final ClockSource uptimeClock;
    public final ClockSource wallClock;

    public TransportRuntime(ClockSource wallClock, ClockSource uptimeClock, ClientDependencies eventStore, Pair eventTransformer, StartupTask startupTask) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.eventTransformer = eventTransformer;
        ((Executor) startupTask.executor).execute(new DeferredActionRunnable(8, startupTask));
    }

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent component = sharedInstance;
        if (component != null) {
            return (TransportRuntime) component.runtimeProvider.get();
        }
        // This branch is reached only when getInstance is called before initialize.
        Preconditions.throwState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // The unlocked check avoids taking the lock once the component is set, and the second
        // check inside the lock stops two racing threads from both building one; volatile makes
        // the component visible to other threads.
        if (sharedInstance == null) {
            synchronized (TransportRuntime.class) {
                if (sharedInstance == null) {
                    RuntimeBuilder builder = new RuntimeBuilder();
                    context.getClass();
                    builder.context = context;
                    sharedInstance = builder.build();
                }
            }
        }
    }

    public final TaggedHolder prepareEvent(EventInternal destination) {
        // A non-null destination always passes the instanceof test and gets a read-only view of
        // the supported encodings.
        Set set = destination instanceof EventInternal ? Collections.unmodifiableSet(EventInternal.SUPPORTED_ENCODINGS) : Collections.singleton(new EncodingName("proto"));
        PrefsHolder builder = EventQuery.builder();
        destination.getClass();
        builder.backendName = "cct";
        String endpoint = destination.endpoint;
        String apiKey = destination.apiKey;
        // The extras are "1$", the endpoint, a backslash and the API key (empty when null),
        // encoded as UTF-8; for example, endpoint E with key K gives "1$E\K".
        builder.extras = ("1$" + endpoint + "\\" + (apiKey == null ? "" : apiKey)).getBytes(Charset.forName("UTF-8"));
        return new TaggedHolder(set, builder.build(), this, 25);
    }
}
