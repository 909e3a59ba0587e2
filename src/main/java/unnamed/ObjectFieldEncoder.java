package unnamed;

/**
 * An encoder for objects: writes an object's fields into the context.
 */
public interface ObjectFieldEncoder extends ContextEncoder {
}
