package unnamed;

// Reads a property of a holder.
public interface sz5 {
    Object u(ex5 holder, Object value);
}
