/*
 * A value serializer that also exposes the serializers of its elements.
 */
package unnamed;

/** A generated serializer: it also lists the serializers of its elements. */
public interface PluginSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
