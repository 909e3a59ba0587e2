package unnamed;

/** The client of a remote service that a component hands out. */
public interface ServiceClient {
}
