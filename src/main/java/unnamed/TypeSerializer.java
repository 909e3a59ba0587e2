package unnamed;

/** The serializer of one model type, used to decode API responses into it. */
public interface TypeSerializer extends SerializationStrategyBase {
}
