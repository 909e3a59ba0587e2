/*
 * Saved-state, view-model and lifecycle owner backed by a KeyedRegistry. On construction it takes
 * any previously saved Bundle stored under the SavedStateRegistry key and, if one is present,
 * restores a controller from it straight away. It then registers a provider under the same key so
 * that state can be saved again. Without a Bundle, the controller is created on the first
 * getPaymentData call and restored from null. The view-model store is also created on first use
 * and cached, and the remaining methods delegate straight to the registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

public final class SavedStateOwnerDelegate implements SavedStateOwner, PaymentDataSource {
   public final KeyedRegistry registry;
   public IconSource savedStateController;
   public ViewModelStoreImpl viewModelStore;
   // The owner's own lifecycle; it starts initialized.
   public final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

   public SavedStateOwnerDelegate(KeyedRegistry registry) {
      this.registry = registry;
      // A missing value and a non-Bundle value both leave bundle null.
      Object restored = registry.takeFirst("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      // savedStateController is still null at this point, so only a restored Bundle triggers eager
      // creation.
      if (bundle != null && this.savedStateController == null) {
         SavedStateRegistrySetup setup = new SavedStateRegistrySetup(this, new DeferredValueSupplier(21, this));
         this.savedStateController = new IconSource(setup, 27);
         this.savedStateController.restoreState(bundle);
      }

      // Registers the provider under the key just consumed; restoring has already happened by now.
      registry.register("androidx.savedstate.SavedStateRegistry", new DeferredValueSupplier(18, this)::get);
   }

   @Override
   public final Restorable registerProvider(final String key, final Supplier provider) {
      return this.registry.register(key, provider);
   }

   @Override
   public final boolean remove(final Object value) {
      return this.registry.test(value);
   }

   /**
    * Returns the controller's registry field cast to IconSource. Without a restored bundle, the
    * first call builds the controller and restores it from null.
    */
   @Override
   public final IconSource getPaymentData() {
      IconSource controller = this.savedStateController;
      if (controller == null) {
         SavedStateRegistrySetup setup = new SavedStateRegistrySetup(this, new DeferredValueSupplier(21, this));
         controller = new IconSource(setup, 27);
         this.savedStateController = controller;
         controller.restoreState((Bundle)null);
      }

      return (IconSource)controller.savedStateRegistry;
   }

   @Override
   public final Map getAllValues() {
      return this.registry.toMap();
   }

   @Override
   public final Object getValue(final String key) {
      return this.registry.takeFirst(key);
   }

   @Override
   public final ViewModelStore getViewModelStore() {
      // Created on the first request and then reused.
      ViewModelStoreImpl store = this.viewModelStore;
      if (store == null) {
         store = new ViewModelStoreImpl(this, false);
         this.viewModelStore = store;
      }

      return store;
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.lifecycle;
   }
}
