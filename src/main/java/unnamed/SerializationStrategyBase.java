package unnamed;

/** A serializer: its descriptor, writing a value to an encoder and reading one from a decoder. */
public interface SerializationStrategyBase extends ValueSerializer {
}
