/*
 * Gives the Kotlin KClass for a Java class by passing it to Reflection.getOrCreateKotlinClass.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class references (Reflection.getOrCreateKotlinClass under its short name). */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass a(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
