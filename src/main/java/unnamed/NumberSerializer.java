/*
 * Shares one instance that holds the descriptor named after kotlinx JsonNull.
 */
package unnamed;

// The serializer of the JSON null (kotlinx JsonNull), as a descriptor holder.
public final class NumberSerializer {
    public static final NumberSerializer INSTANCE = new NumberSerializer();
    /**
     * Created as an instance field, so it is built once per instance, and there is only INSTANCE.
     */
    public final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlinx.serialization.json.JsonNull", null, 0);
}
