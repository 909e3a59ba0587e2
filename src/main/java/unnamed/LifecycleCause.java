/*
 * A record whose cause is unknown holds null, not a fifth constant.
 */
package unnamed;

/**
 * Why a lifecycle event happened, when known.
 */
public enum LifecycleCause {
    USER,
    SYSTEM,
    ERROR,
    TIMEOUT
}
