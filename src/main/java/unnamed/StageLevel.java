/*
 * Comparisons follow declaration order, so DESTROYED is lowest and RESUMED highest.
 */
package unnamed;

/** Lifecycle stages in order; a later stage compares greater. */
public enum StageLevel {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
