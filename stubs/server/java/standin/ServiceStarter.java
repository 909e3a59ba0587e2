// Stand-in for Android's starting of services, which Robolectric only records: each intent the app started
// (startService, startForegroundService) reaches its service's onStartCommand, the service created first when it is
// not running; a service that stopped itself is destroyed. The console runs it with the main looper.
package standin;

import android.app.Service;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * Services are started only when run() is called, not on their own as on Android, and only a
 * service that stopped itself is destroyed here; one stopped with stopService by another component
 * stays in the map.
 */
public final class ServiceStarter {
    private static final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private static int startId;

    /** Delivers the started intents, then destroys the services that stopped themselves. */
    @SuppressWarnings("unchecked")
    public static synchronized void run() {
        destroyStopped();
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = running.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    running.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The start ID here counts across every service, unlike Android, which numbers each
            // service's own starts from 1.
            service.withIntent(intent).startCommand(0, ++startId);
        }
        destroyStopped();
    }

    private static void destroyStopped() {
        running.values().removeIf(service -> {
            boolean stopped = Shadows.shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                service.destroy();
            }
            return stopped;
        });
    }

    /** Destroys the running services, as Android does when the app's process ends. */
    public static synchronized void stopAll() {
        running.values().forEach(ServiceController::destroy);
        running.clear();
    }
}
