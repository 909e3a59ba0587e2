package unnamed;

/**
 * A state whose current value can be read.
 */
public interface b87 {
    Object getValue();
}
