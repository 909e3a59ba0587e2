/*
 * A mutable holder for a serializer's descriptor information, null until set.
 */
package unnamed;

// What a serializer knows of its descriptor.
public final class SerializerInfo {
    public DescriptorInfo info;
}
