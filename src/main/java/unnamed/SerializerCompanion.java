package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the shared ConsentSectionSerializer.INSTANCE on every call, never a new serializer.
     */
    public final PluginSerializer serializer() {
        return ConsentSectionSerializer.INSTANCE;
    }
}
