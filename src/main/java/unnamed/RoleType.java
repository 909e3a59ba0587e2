/*
 * A two-value enum; PLAIN has ordinal 0 and FLAGGED has ordinal 1.
 */
package unnamed;

// Semantic roles of elements.
public enum RoleType {
    PLAIN,
    FLAGGED
}
