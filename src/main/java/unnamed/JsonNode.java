package unnamed;

/** A JSON element of the serialization tree: a literal, an object, an array or null are its kinds. */
public abstract class JsonNode {
}
