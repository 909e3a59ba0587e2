package unnamed;

/** Marker of the records kept by a registration store. */
public interface ao6 {
}
