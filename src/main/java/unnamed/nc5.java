package unnamed;

/** The composition-local map in force at a point of the composition. */
public interface nc5 {
    Object get(Object key);
}
