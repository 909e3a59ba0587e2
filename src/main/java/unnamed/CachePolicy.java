/*
 * Three cache modes: automatic, never and full.
 */
package unnamed;

public enum CachePolicy {
    Automatic, Never, Full
}
