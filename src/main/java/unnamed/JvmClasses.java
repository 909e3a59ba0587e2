/*
 * Static bridge to the Kotlin standard library's getKotlinClass, returning the KClass for a Java
 * Class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

// Kotlin classes of Java classes.
public final class JvmClasses {
    private JvmClasses() {
    }

    public static KClass kotlinClass(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
