/*
 * Holds only one shared descriptor named after the JSON object type, with no serialize or
 * deserialize steps of its own.
 */
package unnamed;

// The serializer of JSON objects (kotlinx JsonObject), as a descriptor holder.
public final class StringValueSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
    public final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlinx.serialization.json.JsonObject", null, 0);
}
