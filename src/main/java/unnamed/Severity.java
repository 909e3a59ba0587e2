/*
 * Three levels of seriousness for a security warning, from lowest to highest.
 */
package unnamed;

/** How serious a security warning is. */
public enum Severity {
    LOW,
    MEDIUM,
    HIGH
}
