/*
 * One shared instance that holds only a JsonArray descriptor; it declares no serialize or
 * deserialize method.
 */
package unnamed;

// The serializer of JSON arrays (kotlinx JsonArray), as a descriptor holder.
public final class BooleanValueSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();
    public final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlinx.serialization.json.JsonArray", null, 0);
}
