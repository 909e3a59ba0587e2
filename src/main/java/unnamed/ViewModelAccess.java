/*
 * Wraps a ViewModelProvider built over an owner's store and a factory, and fetches view models by
 * Kotlin class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

// The view models of an owner, made by a factory (mask bit 4: the default creation extras).
public final class ViewModelAccess {
    public final ViewModelProvider provider;

    public ViewModelAccess(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static ViewModelAccess of(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int mask) {
        return new ViewModelAccess(new ViewModelProvider(owner, factory));
    }

    public final ViewModel get(KClass cls) {
        // The KClass becomes its Java class. The provider returns the instance already stored for
        // that class, or makes one with the factory and stores it.
        return this.provider.get(JvmClassMappingKt.getJavaClass(cls));
    }
}
