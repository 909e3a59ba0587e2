package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the shared DefaultSerializer.INSTANCE on every call, never a new serializer.
     */
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
