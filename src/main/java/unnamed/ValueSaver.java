package unnamed;

// Reads a property of a holder.
public interface ValueSaver {
    Object u(ex5 holder, Object value);
}
