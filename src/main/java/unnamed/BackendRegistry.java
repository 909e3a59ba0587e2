/*
 * Builds transport backends on demand and caches one backend for each name. Each backend comes
 * from the factory that ServiceFactoryProvider gives for that name. That factory receives a
 * CreationContext made from the context and the two clocks held in the PrefsHolder. All lookups
 * and inserts happen under the registry's own lock, so the cache does not need to be a thread-safe
 * map.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

public final class BackendRegistry {
   /**
    * Maps each backend name to the TransportBackend already created for it; entries are only
    * added, never removed.
    */
   public final HashMap backends;
   public final ServiceFactoryProvider factoryProvider;
   public final PrefsHolder dependencies;

   public BackendRegistry(Context context, PrefsHolder dependencies) {
      ServiceFactoryProvider provider = new ServiceFactoryProvider(context);
      this.backends = new HashMap();
      this.factoryProvider = provider;
      this.dependencies = dependencies;
   }

   /**
    * Returns the cached backend when one exists; otherwise it creates, stores and returns a new
    * one, all inside the same synchronized block.
    */
   public final TransportBackend getBackend(String name) {
      TransportBackend backend;
      synchronized(this) {
         if (!this.backends.containsKey(name)) {
            CctBackendFactory factory = this.factoryProvider.getFactory(name);
            // Nothing is cached for an unknown name, so every later call for that name asks the
            // provider again and returns null again.
            if (factory == null) {
               return null;
            }

            PrefsHolder deps = this.dependencies;
            Context context = (Context)deps.context;
            TimeSource wallClock = (TimeSource)deps.wallClock;
            TimeSource monotonicClock = (TimeSource)deps.monotonicClock;
            TransportBackend created = factory.create(CreationContext.create(context, wallClock, monotonicClock, name));
            this.backends.put(name, created);
            return created;
         }

         backend = (TransportBackend)this.backends.get(name);
      }

      return backend;
   }
}
