/*
 * Returns the shared ConnectionEntrySerializer instance as this type's serializer.
 */
package unnamed;

public final class ConnectionEntryCompanion {
    public final SerializationStrategyBase serializer() {
        return ConnectionEntrySerializer.INSTANCE;
    }
}
