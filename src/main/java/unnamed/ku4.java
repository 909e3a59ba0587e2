package unnamed;

/** A mutable state under its shrunk name. */
public interface ku4 {
    void setValue(Object value);
}
