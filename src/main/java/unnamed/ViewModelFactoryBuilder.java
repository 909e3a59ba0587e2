/*
 * Collects one initializer per view-model class and snapshots them into an
 * InitializerViewModelFactory. Entries are keyed by Java class, so a KClass and its Java class
 * count as one key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Builds a view-model factory from initializers (InitializerViewModelFactoryBuilder): class -> its initializer. */
public final class ViewModelFactoryBuilder {
    public final int flags;
    /**
     * LinkedHashMap keeps the order in which initializers were added.
     */
    private final Map initializers = new LinkedHashMap();

    public ViewModelFactoryBuilder(int flags) {
        this.flags = flags;
    }

    public void addInitializer(KClass type, Function1 initializer) {
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
        // A second initializer for the same class throws IllegalArgumentException naming the
        // class, and the first initializer stays in the map.
        if (this.initializers.containsKey(javaClass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getQualifiedName() + ".");
        }
        this.initializers.put(javaClass, initializer);
    }

    public InitializerViewModelFactory build() {
        // Copies the map, so initializers added after build never reach a factory already built.
        return new InitializerViewModelFactory(new LinkedHashMap(this.initializers));
    }
}
