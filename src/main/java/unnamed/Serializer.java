package unnamed;

/** The serializer a serializable class's companion hands out. */
public interface Serializer extends SerializationStrategyBase {
}
