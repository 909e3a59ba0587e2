/*
 * Enumerates three authentication modes: disabled, enabled, and enabled without web fallback.
 */
package unnamed;

public enum WebAuthMode {
    DISABLED,
    ENABLED,
    ENABLED_NO_WEB_FALLBACK;
}
