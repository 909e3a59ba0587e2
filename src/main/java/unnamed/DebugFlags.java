/*
 * Reads a boolean system property by reflection and caches the looked-up class in a static field
 * of ComposeHostView.
 */
package unnamed;

import java.lang.reflect.Method;

/** Reads the platform's debug layout-bounds flag (the debug.layout system property). */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean readShowLayoutBounds() {
        try {
            // Only the first call pays for Class.forName; later calls reuse the cached class.
            if (ComposeHostView.propertiesClass == null) {
                ComposeHostView.propertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method get = ComposeHostView.propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            return (Boolean) get.invoke(null, "debug.layout", Boolean.FALSE);
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or a failing invoke, reads as false.
            return false;
        }
    }
}
