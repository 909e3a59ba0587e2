/*
 * Provides a single shared descriptor holder for serializing JSON primitives.
 */
package unnamed;

// The serializer of JSON primitives (kotlinx JsonPrimitive), as a descriptor holder.
public final class TextSerializer {
    /**
     * All users share this one instance, together with its descriptor.
     */
    public static final TextSerializer INSTANCE = new TextSerializer();
    public final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlinx.serialization.json.JsonPrimitive", null, 0);
}
