/*
 * A single-method interface, so a lambda can serve; fetch declares no checked exceptions.
 */
package unnamed;

/**
 * Loads a fresh bearer token with its lifetime (a Lease); may throw what the exchange threw.
 */
public interface LeaseSource {
    Object fetch();
}
