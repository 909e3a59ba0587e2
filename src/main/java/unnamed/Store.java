/*
 * Each instance draws a random UUID string at construction, so separate stores get distinct keys
 * in practice.
 */
package unnamed;

import java.util.UUID;

/** A store told apart from every other by its own random key. */
public final class Store {
    public final String key = UUID.randomUUID().toString();
}
