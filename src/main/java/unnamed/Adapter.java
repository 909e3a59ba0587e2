package unnamed;

/** Converts values of one type to and from their serialized form. */
public interface Adapter {
}
