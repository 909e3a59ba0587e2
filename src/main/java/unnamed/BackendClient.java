/*
 * Contract for a backend identified by the name it returns; the registry uses that name as its
 * key.
 */
package unnamed;

/**
 * A transport backend that events are sent to.
 */
public interface BackendClient {
    String name();
}
