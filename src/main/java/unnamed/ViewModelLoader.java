/*
 * Fetches a view model from an owner's store through AndroidX's ViewModelProvider, and exposes a
 * StateFlow's current value as a state.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

/** viewModel(): the owner's view model of that class under key (made by factory with extras on first use). */
public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    public static androidx.lifecycle.ViewModel load(KClass type, ViewModelOwner owner, String key, InitializerViewModelFactory factory, ViewModelCreationExtras extras, AbstractComposer composer) {
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
        // The store owns the instances, so a new provider per call still returns the stored one.
        // The factory runs only when no instance is stored under the key.
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras.extras);
        // A null key uses the provider's default key for the class, so a keyed and an unkeyed
        // lookup of one class give different instances.
        return key != null ? provider.get(key, javaClass) : provider.get(javaClass);
    }

    /** collectAsState: the flow's current value, as a state. */
    public static StateValue collectState(Object flow, AbstractComposer composer, int changed) {
        final StateFlow source = (StateFlow) flow;
        // The state calls getValue on every read, so it always shows the flow's latest value. A
        // non-StateFlow argument throws ClassCastException at the cast.
        return source::getValue;
    }
}
