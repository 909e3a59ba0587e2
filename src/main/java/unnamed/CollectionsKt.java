package unnamed;

// Serialization helpers.
public final class CollectionsKt {
    private CollectionsKt() {
    }

    // Records the descriptor whose element names the serializer maps.
    public static void bindNames(SerializerInfo info, SerialDescriptor descriptor) {
        info.info = new DescriptorInfo(descriptor.getSerialName(), descriptor);
    }
}
