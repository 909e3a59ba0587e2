package unnamed;

/** A dependency a component needs. */
public interface Dependency {
}
