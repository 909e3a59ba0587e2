package unnamed;

/** A factory of layout nodes for the composer. */
public interface su0 {
    Object invoke();
}
