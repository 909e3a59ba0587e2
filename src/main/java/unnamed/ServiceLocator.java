/*
 * Publishes one shared registration through a static volatile field, so every thread sees the
 * latest assignment.
 */
package unnamed;

/**
 * The registration of the routing service's API while one is bound; null otherwise.
 */
public final class ServiceLocator {
    public static volatile ReceiverRegistration current;
}
