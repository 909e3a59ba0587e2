/*
 * Reads the discovery service's metadata bundle from the package manager. It scans keys with the
 * backend: prefix and instantiates the class named after the prefix whose comma list holds the
 * requested name. Any lookup or reflection failure gives null instead of an exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

/**
 * Finds the backend factory for a backend name. The app declares its backends as metadata of the
 * TransportBackendDiscovery service: "backend:FACTORY_CLASS" = comma-separated backend names.
 */
public final class ServiceFactoryProvider {
    public final Context context;

    public ServiceFactoryProvider(Context context) {
        this.context = context;
    }

    // The factory of name, or null when no declared backend has that name.
    public final CctBackendFactory getFactory(String name) {
        Bundle metadata;
        try {
            ServiceInfo info = this.context.getPackageManager().getServiceInfo(
                    new ComponentName(this.context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
            // metaData is null when the service declares none, hence the check below.
            metadata = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metadata == null) {
            return null;
        }
        for (String key : metadata.keySet()) {
            Object value = metadata.get(key);
            // Non-string values and keys without the prefix are ignored.
            if (!(value instanceof String) || !key.startsWith("backend:")) {
                continue;
            }
            // A limit of -1 keeps trailing empty entries, and each entry is trimmed, so "a, b"
            // matches the name b.
            for (String backend : ((String) value).split(",", -1)) {
                if (backend.trim().equals(name)) {
                    try {
                        // The first matching key reached in the bundle's iteration wins, and its
                        // class needs a public no-argument constructor.
                        return (CctBackendFactory) Class.forName(key.substring("backend:".length()))
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
