/*
 * Subclasses implement dynamicMethod, and makeBuilder asks it for code 5. registerDefault records
 * one default instance per class in a shared concurrent map, where a later registration replaces
 * the earlier one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protocol messages. dynamicMethod answers the generated-code requests by
 * number: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class ProtoMessageBase {
    public static final ConcurrentHashMap<Class<?>, ProtoMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public final Object makeBuilder() {
        return dynamicMethod(5);
    }

    public static void registerDefault(Class<?> type, ProtoMessageBase instance) {
        DEFAULTS.put(type, instance);
    }
}
